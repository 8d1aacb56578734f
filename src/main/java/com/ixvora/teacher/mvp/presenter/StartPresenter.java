/*
 * Drives the start screen. After the view requests runtime permissions, a refusal leads to a
 * delayed app exit; otherwise the user's initial data is fetched and the right first screen is
 * chosen. The ON_CREATE hook caches stored user data, which later decides whether the login screen
 * gets the other-device-login flag. A logged-out user goes to the guide on first use and to login
 * otherwise. A logged-in user has the SSO fields copied into UserInfoManager and is routed by
 * nextStep, and the start view is then closed.
 */
package com.ixvora.teacher.mvp.presenter;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Bundle;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.StartContract;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.guide.GuideActivity;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidateActivity;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidatedActivity;
import com.ixvora.teacher.mvp.ui.activity.user.start.StartUserDataMode;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.umeng.UmengUtils;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <p>描述：欢迎页的presenter</p>
 */
@ActivityScope
public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Filled by onCreate(). It is only checked for emptiness, when choosing whether to flag the
     * login intent.
     */
    private String mUserInfoData;

    @Inject
    public StartPresenter(StartContract.Model model, StartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs as a lifecycle callback when the owner is created; it has to run before startActivity()
     * reads mUserInfoData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
        mUserInfoData = SharedPreferencesUtil.getInstance().getUserData();
    }

    /**
     * 请求用户权限
     */
    public void requestUsersPermission() {
        // All three permissions are requested in one call, and the resulting list is handed once
        // to checkPermissions().
        mRootView.getRxPermissions()
                .requestEachList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permissionList -> checkPermissions(permissionList));
    }

    /**
     * 检查权限
     */
    private void checkPermissions(ArrayList<String> permissionList) {
        // Phone state is checked first. If it is absent, the storage permissions are not looked
        // at, so only one message is shown before the exit.
        if (!permissionList.contains(Manifest.permission.READ_PHONE_STATE)) {
            CommonUtil.makeText("未同意获取手机状态权限，请在设置中手动开启");
            appExit();
        } else {
            // Both storage permissions must be in the list; if either is missing, the user gets
            // the same message and the app exits.
            if (!permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || !permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonUtil.makeText("未同意获取手机存储权限，请在设置中手动开启");
                appExit();
            } else {
                initUserInfo();
            }
        }
    }

    /**
     * 初始化用户数据
     */
    private void initUserInfo() {
        // Only on success does navigation run and the start view close. An error just shows msg as
        // a toast and leaves the start view open.
        mModel.getUserInitData("").compose(ApiTransformer.norTransformer(mRootView, 0, 0)).subscribe(new ErrorHandleSubscriber<StartUserDataMode>(mErrorHandler) {
            @Override
            public void callBackSuccess(StartUserDataMode startUserDataMode) {
                CommonLog.i(startUserDataMode.toString());
                startActivity(startUserDataMode);
            }

            @Override
            public void callBackError(int cd, String msg) {
                CommonUtil.makeText(msg);
            }
        });
    }

    /**
     * 几秒后退出app
     */
    private void appExit() {
        // Observable.timer emits a single 0 after 2000 ms, so the check passes once and the app
        // manager closes the app two seconds after the toast.
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            if (aLong == 0) {
                CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).appManager().appExit();
            }
        });
    }

    /**
     * 启动Activity
     */
    private void startActivity(StartUserDataMode startUserDataMode) {
        // Only the exact string "0" counts as logged out; any other status takes the logged-in
        // branch.
        if (startUserDataMode.getLoginStatus().equals("0")) {
            if (SharedPreferencesUtil.getInstance().isFirstUse()) {
                CommonUtil.startActivity(GuideActivity.class);
            } else {
                Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
                // When onCreate() found stored user data, the login intent carries
                // "user_other_device_login_dialog" set to true; otherwise it has no extras.
                if (!Check.isEmpty(mUserInfoData)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("user_other_device_login_dialog", true);
                    intent.putExtras(bundle);
                }
                CommonUtil.startActivity(intent);
            }
        } else {
            //借用StartUserDataMode 存储用户信息
            UserInfoManager.getInstance().getUserInfoDataMode().setBindMobile(startUserDataMode.getSsoUser().getBindMobile());
            // Each SSO field is copied onto the shared user data mode. updateData() runs only
            // after all eight setters, so it sees the full set.
            UserInfoManager.getInstance().getUserInfoDataMode().setMobile(startUserDataMode.getSsoUser().getMobile());
            UserInfoManager.getInstance().getUserInfoDataMode().setNextStep(startUserDataMode.getSsoUser().getNextStep());
            UserInfoManager.getInstance().getUserInfoDataMode().setOuterUserId(startUserDataMode.getSsoUser().getOuterUserId());
            UserInfoManager.getInstance().getUserInfoDataMode().setPhoto(startUserDataMode.getSsoUser().getPhoto());
            UserInfoManager.getInstance().getUserInfoDataMode().setShowName(startUserDataMode.getSsoUser().getShowName());
            UserInfoManager.getInstance().getUserInfoDataMode().setUserCode(startUserDataMode.getSsoUser().getUserCode());
            UserInfoManager.getInstance().getUserInfoDataMode().setUserTypes(startUserDataMode.getSsoUser().getUserTypes());
            UserInfoManager.getInstance().updateData();

            // The login is recorded for analytics with the outer user id before navigation starts.
            UmengUtils.onLogin(startUserDataMode.getSsoUser().getOuterUserId());
            // nextStep was copied in just above, so the switch reads the value from this response.
            switchStartActivity();
        }
        // Runs after both branches, so the start view closes once the next screen has been
        // started.
        mRootView.killMyself();
    }

    /**
     * 根据nextStep,跳转到相应的界面
     */
    private void switchStartActivity(){
        // A nextStep that matches none of the four cases starts no activity, but startActivity()
        // still closes the start view.
        switch (UserInfoManager.getInstance().getUserInfoDataMode().getNextStep()) {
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
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler after the base cleanup, together with the presenter.
        this.mErrorHandler = null;
    }
}
