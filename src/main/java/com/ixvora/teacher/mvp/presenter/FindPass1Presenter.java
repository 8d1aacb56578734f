/*
 * Checks whether a phone number or an email is registered, as the first step of password recovery.
 * Both methods follow the same path. They show a loading dialog, hide the keyboard, send one key
 * to the model, and either report that the value is unregistered or pass it to the view's result
 * callback. All dependencies come in through the constructor and are cleared in onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class FindPass1Presenter extends BasePresenter<FindPass1Contract.Model, FindPass1Contract.View> {

    /**
     * Unlike the field-injected presenters, these dependencies are constructor-injected and are
     * non-null from construction until onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public FindPass1Presenter(FindPass1Contract.Model model, FindPass1Contract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets the presenter release them once the view is gone; no
        // request should be started afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the number under the mobile key. On success the dialog is always closed before the
     * exist field is examined.
     */
    public void phoneExist(final String phone) {
        mRootView.showLoadDialog("手机号验证中...");
        // Hides the keyboard so it does not cover the loading dialog while the check runs.
        InputMethodUtil.getInstance().hidenKeyboard(mRootView.getActivity());
        HashMap<String, String> maps = new HashMap<>();
        maps.put("mobile", phone);
        mModel.phoneExist(maps)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject mBean) {
                        mRootView.dismissDialog();
                        // Only the exact string false counts as unregistered. For example, true, a
                        // missing field or any other value goes on to onPhoneAuthResult.
                        if("false".equals(mBean.optString("exist"))){
                            CommonUtil.makeText("该手机号尚未注册");
                        }else{
                            mRootView.onPhoneAuthResult(phone);
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }
    /**
     * Same flow as phoneExist, but sends the address under the email key and reports through
     * onEmailAuthResult.
     */
    public void emailExist(final String email) {
        mRootView.showLoadDialog("邮箱验证中...");
        InputMethodUtil.getInstance().hidenKeyboard(mRootView.getActivity());
        HashMap<String, String> maps = new HashMap<>();
        maps.put("email", email);
        mModel.emailExist(maps)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject mBean) {
                        mRootView.dismissDialog();
                        // As with phones, any exist value other than false, including a missing
                        // one, is treated as registered.
                        if("false".equals(mBean.optString("exist"))){
                            CommonUtil.makeText("该邮箱尚未注册");
                        }else{
                            mRootView.onEmailAuthResult(email);
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }
}
