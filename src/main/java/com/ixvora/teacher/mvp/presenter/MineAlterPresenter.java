/*
 * Runs three account requests: a password change, sending a verification code to a phone, and
 * confirming a phone with that code. Each shows loading, sends a parameter map through the model
 * with ApiTransformer.norTransformer bound to the view, and reports back through an
 * ErrorHandleSubscriber built with the injected mErrorHandler. Every outcome reaches the view as a
 * boolean plus text: on success the whole reply JSON as a string, and on failure the error
 * message. Nothing here enforces an order between getVerifyCode and confirmValidatePhone; the code
 * from the first is passed back by the caller.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.cipher.BASE64;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class MineAlterPresenter extends BasePresenter<MineAlterContract.Model, MineAlterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MineAlterPresenter(MineAlterContract.Model model, MineAlterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The session id is read from UserInfoManager at call time, so a user must already be stored
     * there. Both passwords are sent as BASE64 text of getBytes(), which uses the platform default
     * charset.
     */
    public void alterPassword(String oldPass, String newPass) {
        mRootView.showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("sid", UserInfoManager.getInstance().getUserInfoDataMode().getSid());
        params.put("old_pwd", BASE64.encodeToString(oldPass.getBytes()));
        params.put("new_pwd", BASE64.encodeToString(newPass.getBytes()));
        mModel.alterPassword(params).compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        // The reply's code field is not inspected here; the view gets true and the
                        // raw JSON text to judge for itself.
                        mRootView.alterPasswordResult(true, jsonObject.toString());
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        mRootView.alterPasswordResult(false, msg);
                    }
                });
    }

    public void getVerifyCode(String phone) {
        mRootView.showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        mModel.sendVCodeByPhone(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        mRootView.onVerifyCodeResult(true, jsonObject.toString());
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        mRootView.onVerifyCodeResult(false, msg);
                    }
                });
    }

    /**
     * Pairs the phone with the code the user entered in one map; neither value is checked here, so
     * empty strings reach the model as given.
     */
    public void confirmValidatePhone(String phone, String verifyCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verifyCode", verifyCode);

        mRootView.showLoading();
        mModel.alterLoginNumber(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject object) {
                        mRootView.onBindPhonePhoneResult(true, object.toString());
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        mRootView.onBindPhonePhoneResult(false, msg);
                    }
                });
    }
}
