/*
 * Drives the teacher login screen: userLogin checks the typed name and password, sends them
 * through the model, and on success chains into userInitData. userInitData loads the profile,
 * decides teacher or non-teacher, and stores the results in the shared UserInfoManager data mode
 * and in SharedPreferences. switchStartActivity then picks the next screen from the stored
 * nextStep. The loading dialog opened in userLogin is dismissed only by the callbacks of the two
 * requests, so the calls must stay chained. showFindPassDialog offers a password recovery choice
 * and caches its dialog, and onDestroy releases the injected helpers and that dialog.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.igexin.sdk.PushManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.LoginContract;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step1.FindPass1Activity;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.IxleriaSsoMode;
import com.ixvora.teacher.mvp.ui.activity.user.login.UserMode;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidateActivity;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidatedActivity;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.cipher.BASE64;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.dialog.DialogUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.umeng.UmengUtils;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 登录 Presenter
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;//图片管理器
    private AppManager mAppManager;//Activity管理器
    private Application mApplication;//全局上下文


    /**
     * Built on the first showFindPassDialog call and reused afterwards; onDestroy dismisses it and
     * sets it back to null.
     */
    private AlertDialog mFindPassDialog = null;


    /**
     * Receives every collaborator through constructor injection; model and view go to
     * BasePresenter, and the rest are kept in fields that onDestroy clears.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView,
                          RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    //找回密码-dialog
    public void showFindPassDialog() {
        // Later calls reshow the cached dialog instead of building a second one.
        if (mFindPassDialog != null) {
            mFindPassDialog.show();
            return;
        }
        mFindPassDialog = DialogUtil.dialogBuilder(mRootView.getActivity(), null, null)
                .setItems(new String[]{CommonUtil.getString(R.string.find_pass_hint_for_phone), CommonUtil.getString(R.string.find_pass_hint_for_email)}, (dialog, which) -> {
                    Intent intent = new Intent(mRootView.getActivity(), FindPass1Activity.class);
                    Bundle bundle = new Bundle();
                    // which is the index of the tapped item: the first item (the phone hint
                    // string) puts 17 into extra_find_ways and the second (the email hint string)
                    // puts 18.
                    if (which == 0) bundle.putInt("extra_find_ways", 17);
                    if (which == 1) bundle.putInt("extra_find_ways", 18);
                    intent.putExtras(bundle);
                    CommonUtil.startActivity(intent);
                }).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        // Dismissed here so the dialog does not stay on screen after the presenter is destroyed,
        // and cleared so the next showFindPassDialog call builds a fresh one.
        if (mFindPassDialog != null) {
            mFindPassDialog.dismiss();
            mFindPassDialog = null;
        }
    }

    //用户登录
    public void userLogin(String user_name, String user_pass) {
        // Checks run in order and stop at the first failure with a toast: empty name, name shorter
        // than 2 characters, empty password, password shorter than 6 characters. For example, "a"
        // fails at the name length check whatever the password, and "ab" with "12345" fails at the
        // password length check.
        if (Check.isEmpty(user_name)) {
            CommonUtil.makeText(R.string.login_user_name_hint);
            return;
        }
        if (user_name.length() < 2) {
            CommonUtil.makeText(R.string.login_user_name_format_error_hint);
            return;
        }
        if (Check.isEmpty(user_pass)) {
            CommonUtil.makeText(R.string.login_user_pass_hint);
            return;
        }
        if (user_pass.length() < 6) {
            CommonUtil.makeText(R.string.login_user_pass_length_error_hint);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", user_name);
        // The password is sent Base64-encoded with NO_WRAP, so the value has no line breaks; the
        // plain password is still passed on to userInitData.
        params.put("password", BASE64.encodeToString(user_pass.getBytes(), Base64.NO_WRAP));

        // This dialog stays open across both requests; it is closed only by the error callback
        // here or by the callbacks in userInitData.
        mRootView.showLoadingDialog("正在登录中...");
        mModel.getUsers(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(String s) {
                        // The response arrives as a raw JSON string and is parsed here; its mobile
                        // number, sid, user id and user name go into the shared user data mode
                        // before the profile request starts.
                        IxleriaSsoMode ixleriaSsoMode = GsonUtil.gson().fromJson(s, IxleriaSsoMode.class);
                        UserInfoManager.getInstance().getUserInfoDataMode().setMobile_number(ixleriaSsoMode.getMobile_number());
                        UserInfoManager.getInstance().getUserInfoDataMode().setSid(ixleriaSsoMode.getSid());
                        UserInfoManager.getInstance().getUserInfoDataMode().setUserId(ixleriaSsoMode.getUserId());
                        UserInfoManager.getInstance().getUserInfoDataMode().setUserName(ixleriaSsoMode.getUserName());
                        // Passes the plain name and password on, so they are saved only after the
                        // profile check passes.
                        userInitData(user_name, user_pass);
                    }

                    @Override
                    public void callBackError(int errorcode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }

    //获取用户基本信息
    public void userInitData(String user_name, String user_pass) {
        mModel.getUserInitData()
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserMode>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(UserMode userMode) {
                        mRootView.dismissDialog();
                        //验证登录用户是否是教师
                        if (userMode.getUserTypes().contains("0")) {
                            UserInfoManager.getInstance().getUserInfoDataMode().setTeacher(true);
                        } else if (userMode.getUserTypes().contains("1")) {
                            UserInfoManager.getInstance().getUserInfoDataMode().setTeacher(false);
                        } else {
                            CommonUtil.makeText("权限不足");
                            UserInfoManager.getInstance().userLogout();
                            return;
                        }

                        // Name, password and sex are persisted only after the type check has
                        // passed.
                        SharedPreferencesUtil.getInstance().saveLoginUserName(user_name);
                        SharedPreferencesUtil.getInstance().saveLoginUserPass(user_pass);
                        SharedPreferencesUtil.getInstance().saveUserSex(userMode.getSex());

                        UserInfoManager.getInstance().getUserInfoDataMode().setBindMobile(userMode.getBindMobile());
                        UserInfoManager.getInstance().getUserInfoDataMode().setEmail(userMode.getEmail());
                        UserInfoManager.getInstance().getUserInfoDataMode().setMobile(userMode.getMobile());
                        UserInfoManager.getInstance().getUserInfoDataMode().setNextStep(userMode.getNextStep());
                        UserInfoManager.getInstance().getUserInfoDataMode().setOuterUserId(userMode.getOuterUserId());
                        UserInfoManager.getInstance().getUserInfoDataMode().setPhoto(userMode.getPhoto());
                        UserInfoManager.getInstance().getUserInfoDataMode().setShowName(userMode.getShowName());
                        UserInfoManager.getInstance().getUserInfoDataMode().setUserCode(userMode.getUserCode());
                        UserInfoManager.getInstance().getUserInfoDataMode().setUserTypes(userMode.getUserTypes());

                        // updateData runs after all the setters above, so it sees the complete
                        // profile.
                        UserInfoManager.getInstance().updateData();
                        // The push alias is the user code, and whatever bindAlias returns is saved
                        // with setBindAlias.
                        SharedPreferencesUtil.getInstance().setBindAlias(PushManager.getInstance().bindAlias(mApplication, userMode.getUserCode()));

                        UmengUtils.onLogin(userMode.getOuterUserId());
                        // Must run after setNextStep above, because switchStartActivity reads
                        // nextStep back from the shared data mode.
                        switchStartActivity();
                    }

                    @Override
                    public void callBackError(int errorcode, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }

    //根据NextStep跳转到相应的Activity
    private void switchStartActivity() {
        // Only the four listed values open a screen; any other value leaves the login screen as it
        // is. Only COMPLETE also calls killMyself on the view after starting HomeIndexActivity.
        String json = UserInfoManager.getInstance().getUserInfoDataMode().getNextStep();
        switch (json) {
            case "BIND_MOBILE":
                CommonUtil.startActivity(PhoneValidateActivity.class);
                break;
            case "BIND_MOBILE_COMPLETE":
                CommonUtil.startActivity(PhoneValidatedActivity.class);
                break;
            case "PERFECT_INFO":
                CommonUtil.startActivity(NewUserInfoActivity.class);
                break;
            case "COMPLETE":
                CommonUtil.startActivity(HomeIndexActivity.class);
                mRootView.killMyself();
                break;
        }
    }
}
