/*
 * Turns verify-code and registration requests into string maps and passes them to the model. Each
 * returned Observable is composed with ApiTransformer.norTransformer bound to the root view, then
 * subscribed with an ErrorHandleSubscriber built on the injected RxErrorHandler. On success the
 * response JSON is only logged, and the error callbacks have empty bodies. The request methods
 * return nothing to the caller. onDestroy nulls the handler, so requests must not start after it.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import android.app.Application;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.cipher.BASE64;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * ================================================
 * 这里存放测试代码...
 * ================================================
 */
@ActivityScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected helpers after the base cleanup; a request started afterwards would
     * hand a null handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * email验证码
     * @param email  email信息
     */
    public void getVerifyCodeByEmail(String email) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("email", email);
        mModel.sendVCodeByEmail(mMap)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        CommonLog.e("==email==" + jsonObject);
                    }

                    @Override
                    public void callBackError(int errorType, String message) {

                    }
                });
    }

    public void getVerifyCodeByPhone(String phone) {
        // Sends the phone under key mobile, together with key use holding the fixed string "2".
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("mobile", phone);
        mMap.put("use", "2");
        mModel.sendVCodeByPhone(mMap)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        CommonLog.e("==email==" + jsonObject);
                    }

                    @Override
                    public void callBackError(int errorType, String message) {

                    }
                });
    }

    /**
     * Sends the password exactly as given, while registerByPhone Base64-encodes it first. The
     * model turns this map into a JSON string before the request.
     */
    public void registerByEmail(String username, String email, String password) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("username", username);
        mMap.put("email", email);
        mMap.put("password", password);
        mModel.registerByEmail(mMap)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        CommonLog.e("==byemail==" + jsonObject);
                    }


                    @Override
                    public void callBackError(int errorType, String message) {

                    }
                });
    }

    /**
     * A null password throws NullPointerException while the map is being built, before any request
     * is made.
     */
    public void registerByPhone(String username, String phone, String password, String verifyCode) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("username", username);
        mMap.put("mobile", phone);
        // getBytes() uses the platform default charset, which is UTF-8 on Android, and the library
        // BASE64 encoder turns those bytes into text.
        mMap.put("password", BASE64.encodeToString(password.getBytes()));
        mMap.put("verify_code", verifyCode);
        mModel.registerByPhone(mMap)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        CommonLog.e("==byemail==" + jsonObject);
                    }


                    @Override
                    public void callBackError(int errorType, String message) {

                    }
                });
    }

}
