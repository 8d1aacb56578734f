/*
 * Keeps one in-memory UserInfoDataMode for the app, loaded from SharedPreferences as Gson JSON
 * when the singleton is first built. Changes are made through setters on the held object and
 * persist only when updateData, saveToken or saveChatId writes the whole object back as JSON.
 */
package com.drasato.dfub.common.lib.utils.user;

import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

/**
 *
 * Description 用户信息缓存工具类
 */
public class UserInfoManager {

    private static UserInfoManager instance = null;
    private UserInfoDataMode mUserInfoDataMode = new UserInfoDataMode();

    public static UserInfoManager getInstance() {
        if(instance == null) {
            synchronized (UserInfoManager.class) {
                if(instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }

        return instance;
    }

    private UserInfoManager(){initData();}

    private void initData() {
        String userData = SharedPreferencesUtil.getInstance().getUserData();
        // With nothing stored, the instance keeps the empty UserInfoDataMode from the field
        // initializer.
        if (Check.isEmpty(userData)) {
            return;
        }
        mUserInfoDataMode = GsonUtil.gson().fromJson(userData, UserInfoDataMode.class);
    }

    public UserInfoDataMode getUserInfoDataMode() {
        return mUserInfoDataMode;
    }

    public void setUserInfoDataMode(UserInfoDataMode mUserInfoDataMode) {
        this.mUserInfoDataMode = mUserInfoDataMode;
    }

    /**
     * 更新数据
     */
    public void updateData() {
        SharedPreferencesUtil.getInstance().saveUserData( GsonUtil.gson().toJson(mUserInfoDataMode));
    }

    public  void  userLogout(){
        SharedPreferencesUtil.getInstance().loginOut();
        // Clearing the singleton makes the next getInstance build a fresh manager that reloads
        // from preferences; this old instance's model becomes null, so callers still holding it
        // get null from getUserInfoDataMode.
        instance = null;
        mUserInfoDataMode = null;
    }

    public void saveToken(String data){
        if (mUserInfoDataMode != null) {
          mUserInfoDataMode.setToken(data);
        }
        updateData();
    }

    public void saveChatId(String data) {
        if (mUserInfoDataMode != null) {
            mUserInfoDataMode.setChatId(data);
        }
        updateData();
    }
}
