/*
 * Drives the second step of password recovery: requesting a verification code by email or by
 * phone, then submitting a new password together with that code. Each public method shows a
 * loading dialog, hides the soft keyboard, and builds a string map of request parameters for the
 * model. The request is piped through ApiTransformer.norTransformer and an ErrorHandleSubscriber
 * built with the injected RxErrorHandler. Both callbacks dismiss the dialog first, and errors only
 * toast the server message. A successful reset closes FindPass1Activity through AppManager and
 * then this screen, ending the flow.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.R;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step1.FindPass1Activity;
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
public class FindPass2Presenter extends BasePresenter<FindPass2Contract.Model, FindPass2Contract.View> {
    /**
     * Injected collaborators are held until onDestroy clears them, and mErrorHandler is handed to
     * every subscriber created below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called with its dependencies by FindPass2Presenter_Factory; the model and view go to
     * BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public FindPass2Presenter(FindPass2Contract.Model model, FindPass2Contract.View rootView,
                              RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the injected references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取邮箱验证码
     *
     * @param email
     */
    public void getVerifyCodeByEmail(String email) {
        // The dialog is shown before the request is built, so each callback below must dismiss it
        // or it stays on screen.
        mRootView.showLoadingDialog("验证码发送中...");
        InputMethodUtil.getInstance().hidenKeyboard(mRootView.getActivity());
        HashMap<String, String> map = new HashMap<>();
        // The email endpoint receives a single parameter, keyed "email".
        map.put("email", email);
        mModel.sendVCodeByEmail(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject json) {
                        // Dismissed before the view is told about the result, so the dialog is
                        // gone when the view reacts.
                        mRootView.dismissDialog();
                        //获取验证码成功
                        String vCode = "123213";
                        mRootView.onVerifyCodeResult(vCode);
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.dismissDialog();
                        // No retry is made; the user only sees the message text the error handler
                        // passes in.
                        CommonUtil.makeText(msg);
                    }
                });
    }

    /**
     * 获取手机验证码
     *
     * @param mobile
     */
    public void getVerifyCodeByPhone(String mobile) {
        mRootView.showLoadingDialog("验证码发送中...");
        InputMethodUtil.getInstance().hidenKeyboard(mRootView.getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // "use" is sent as the fixed string "1" with every phone request.
        map.put("use", "1");
        mModel.sendVCodeByPhone(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject object) {
                        mRootView.dismissDialog();
                        String vCode = "123213";
                        mRootView.onVerifyCodeResult(vCode);
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }


    /**
     * 手机号找回密码
     *
     * @param mobile     手机号
     * @param verifyCode 验证码
     * @param password   新密码
     */
    public void findPasswordByPhone(String mobile, String verifyCode, String password) {
        mRootView.showLoadingDialog("密码找回中...");
        InputMethodUtil.getInstance().hidenKeyboard(mRootView.getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The phone reset endpoint takes the code under the snake_case key "verify_code".
        map.put("verify_code", verifyCode);
        map.put("password", password);
        mModel.findPasswordByPhone(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject json) {
                        mRootView.dismissDialog();
                        // The user is told about the reset before any page is closed.
                        CommonUtil.makeText(R.string.reset_password_success);
                        //成功后关闭找回密码第一步页面
                        mAppManager.killActivity(FindPass1Activity.class);
                        mRootView.killMyself();
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }

    /**
     * 邮箱找回密码
     *
     * @param email      邮箱
     * @param verifyCode 验证码
     * @param password   新密码
     */
    public void findPasswordByEmail(String email, String verifyCode, String password) {
        mRootView.showLoadingDialog("密码找回中...");
        InputMethodUtil.getInstance().hidenKeyboard(mRootView.getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        // Unlike the phone reset, the email reset sends the code under the camelCase key
        // "verifyCode".
        map.put("verifyCode", verifyCode);
        map.put("password", password);
        mModel.findPasswordByEmail(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject json) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(R.string.reset_password_success);
                        //成功后关闭找回密码第一步页面
                        mAppManager.killActivity(FindPass1Activity.class);
                        mRootView.killMyself();
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }
}
