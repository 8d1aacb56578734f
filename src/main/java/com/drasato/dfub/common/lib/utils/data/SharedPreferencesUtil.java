/*
 * Keeps small values on the device in two private SharedPreferences files: a per-user file that
 * logout wipes, and an app-wide cache file that survives logout. A lazily created singleton opens
 * both files and their editors once, using the application context from CommonUtil, so getInstance
 * must not run before that context exists. Each save method writes one key through a shared editor
 * and applies it asynchronously. Each getter reads the matching file and returns a fixed default
 * when the key is absent.
 */
package com.drasato.dfub.common.lib.utils.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * Describe: 采用单例模式设计
 * 本地数据存储类，在应用中快速存取数据到本地
 */

public class SharedPreferencesUtil {
    private static final String APP_CACHE = "ixvora_app_cache";
    private static final String USER_CACHE = "ixvora_user_cache";
    /**
     * Static, so every caller shares one pair of files and one pair of editors for the whole
     * process.
     */
    private static SharedPreferences mUserShareParences;
    private static SharedPreferences mCacheShareParences;
    private static SharedPreferences.Editor mUserEditor;
    private static SharedPreferences.Editor mCacheEditor;
    private static SharedPreferencesUtil instance;

    private SharedPreferencesUtil() {
        // Each file is opened only while its field is still null, so its editor is created once
        // alongside it.
        if (mUserShareParences == null) {
            mUserShareParences = CommonUtil.getAppContext().getSharedPreferences(USER_CACHE, Context.MODE_PRIVATE);
            mUserEditor = mUserShareParences.edit();
        }

        if (mCacheShareParences == null) {
            mCacheShareParences = CommonUtil.getAppContext().getSharedPreferences(APP_CACHE, Context.MODE_PRIVATE);
            mCacheEditor = mCacheShareParences.edit();
        }
    }

    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                // Checked again inside the lock so that two threads which both saw null create
                // only one instance.
                if (instance == null) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }

    //退出登录，清楚改用户缓存
    public void loginOut() {
        // Clears only the user file; the login name, password, period, subject, tags, sex and
        // first-use flag are in the cache file and remain.
        mUserEditor.clear().apply();

    }

    /**
     * app第一次启动
     */
    public boolean isFirstUse() {
        // Defaults to true, so a fresh install counts as first use until saveFirstUse(false) is
        // called.
        return mCacheShareParences.getBoolean("user_first_use_app", true);
    }

    public void saveFirstUse(boolean isFirst) {
        mCacheEditor.putBoolean("user_first_use_app", isFirst).apply();
    }

    public void saveUserData(String object) {
        mUserEditor.putString("user_data", object).apply();
    }

    public String getUserData() {
        return mUserShareParences.getString("user_data", "");
    }

    //缓存登录用户
    public void saveLoginUserName(String userName) {
        mCacheEditor.putString("login_user_name", userName).apply();
    }
    public void saveLoginUserPass(String userPass) {
        mCacheEditor.putString("login_user_pass", userPass).apply();
    }

    public String getLoginUserName() {
        return mCacheShareParences.getString("login_user_name", "");
    }
    public String getLoginUserPass() {
        return mCacheShareParences.getString("login_user_pass", "");
    }

    public void saveCurrentPeriod(String type) {
        mCacheEditor.putString("login_period", type).apply();
    }

    public void saveCurrentSubject(String subject) {
        mCacheEditor.putString("login_subject", subject).apply();
    }

    public String getCurrentSubject() {
        return mCacheShareParences.getString("login_subject", "");
    }

    public void saveCurrentAttTag(int position) {
        mCacheEditor.putInt("current_att_tag", position).apply();
    }

    public int getCurrentAttTag() {
        // Returns -1 when nothing is saved, which keeps that case apart from a saved position 0.
        return mCacheShareParences.getInt("current_att_tag", -1);
    }

    public void saveCurrentToday(boolean isToday) {
        mCacheEditor.putBoolean("current_today_tag", isToday).apply();
    }

    public boolean getCurrenToadyTag() {
        return mCacheShareParences.getBoolean("current_today_tag", false);
    }

    public void saveCurrentReadTag(int position) {
        mCacheEditor.putInt("current_read_tag", position).apply();
    }

    public int getCurrentReadTag() {
        return mCacheShareParences.getInt("current_read_tag", -1);
    }

    public String getCurrentPeriod() {
        return mCacheShareParences.getString("login_period", "");
    }

    //缓存男女

    public void saveUserSex(int sex) {
        mCacheEditor.putInt("SEX", sex).apply();

    }
    public int getUserSex() {
        // Returns 0 when no value has been saved.
        return mCacheShareParences.getInt("SEX", 0);

    }

    //是否已绑定别名
    public void setBindAlias(boolean isBindAlias) {
        // Kept in the user file, so loginOut resets it and isBindAlias then returns false.
        mUserEditor.putBoolean("is_user_bind_alias", isBindAlias).apply();
    }

    //是否已绑定别名
    public boolean isBindAlias() {
        return mUserShareParences.getBoolean("is_user_bind_alias", false);
    }
}
