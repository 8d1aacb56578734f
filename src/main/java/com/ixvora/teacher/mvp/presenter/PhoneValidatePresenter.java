/*
 * Drives a phone-number check screen in two steps: getVerifyCode asks the model to send a code to
 * a mobile number, and confirmValidatePhone sends that number together with the code the user
 * typed so the model can bind it. Each call shows a loading dialog on the view and wraps the
 * model's stream with the shared API transformer. The outcome goes back to the view through
 * onVerifyCodeResult or onBindPhonePhoneResult.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class PhoneValidatePresenter extends BasePresenter<PhoneValidateContract.Model, PhoneValidateContract.View> {

    /**
     * Holds the same view object as the inherited mRootView; the callbacks use this one for result
     * calls and mRootView for dialogs.
     */
    private PhoneValidateContract.View mView;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    
    /**
     * Dagger builds this through PhoneValidatePresenter_Factory, which passes every dependency
     * here, so no field injection follows.
     */
    @Inject
    public PhoneValidatePresenter(PhoneValidateContract.Model model, PhoneValidateContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mView = rootView;
    }
    
    /**
     * Drops the references taken in the constructor once the screen is torn down. The request
     * methods read mErrorHandler, so they are meant to run only before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getVerifyCode(String phone) {
        mRootView.showLoadingDialog("验证码发送中...");
        HashMap<String, Object> map = new HashMap<>();
        // The request body carries a single "mobile" key, and the number is sent as given, with no
        // format check here.
        map.put("mobile",phone);
        mModel.sendVCodeByPhone(map).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject object) {
                mView.onVerifyCodeResult(true, object.toString());
                mRootView.dismissDialog();
                CommonLog.e("result===" + object);
            }
            @Override
            public void callBackError(int code, String message) {
                // A null or empty error message is replaced by a fixed no-network hint, so the
                // view always gets some text to show.
                if (TextUtils.isEmpty(message)){
                    mView.onVerifyCodeResult(false,"无网络，请检查网络");
                }else {
                    mView.onVerifyCodeResult(false,message.toString());
                }
                mRootView.dismissDialog();
            }
        });
    }

    public void confirmValidatePhone(String phone , String verifyCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("verifyCode",verifyCode);
        mRootView.showLoadingDialog("处理中");
        mModel.bindPhone(map).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject object) {
                mView.onBindPhonePhoneResult(true, object.toString());
                CommonLog.e("result===" + object);
            }
            @Override
            public void callBackError(int code, String message) {
                mRootView.dismissDialog();
                mView.onBindPhonePhoneResult(false, message);
            }
        });

    }
}
