/*
 * Passes app analytics straight through to the Umeng SDK: initUmeng sets it up once, the Activity
 * and Fragment hooks report page lifecycle, and onLogin/onLogout tie later statistics to a user
 * account or release it.
 */
package com.drasato.dfub.common.lib.utils.umeng;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Description 友盟统计工具类
 */
public class UmengUtils {


    public static void initUmeng(Application application) {
        // Initializes for phone devices with a null third argument, then chooses the normal
        // scenario type; SDK logging is switched on unconditionally.
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
        UMConfigure.setLogEnabled(true);
    }

    /**
     * activity 在某个页面 resume
     * @param context
     */
    public static void onResumeToActivity(Context context){
        MobclickAgent.onResume(context);
    }

    /**
     * activity 在某个页面 pause
     * @param context
     */
    public static void onPauseToActivity(Context context){
        MobclickAgent.onPause(context);
    }

    /**
     * fragment 在某个页面 resume
     * @param context
     */
    public static void onResumeToFragment(Context context){
        // The page name is the class name of whatever Context is passed, such as a host Activity,
        // so onPauseToFragment must get a context of the same class for the start and end names to
        // match.
        MobclickAgent.onPageStart(context.getClass().getName());
        MobclickAgent.onResume(context);
    }

    /**
     * fragment 在某个页面 pause
     * @param context
     */
    public static void onPauseToFragment(Context context){
        MobclickAgent.onPageEnd(context.getClass().getName());
        MobclickAgent.onPause(context);
    }

    /**
     * 登录
     * @param userName  登录 userId
     */
    public static void onLogin(String userName){
        MobclickAgent.onProfileSignIn(userName);
    }


    /**
     * 退出登录
     */
    public static void onLogout(){
        MobclickAgent.onProfileSignOff();
    }


}
