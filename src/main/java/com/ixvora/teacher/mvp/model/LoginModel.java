/*
 * Performs login and then loads the user's start-up data through CommonService, returning each
 * service Observable directly to the caller. The injected Gson and Application are held only until
 * onDestroy clears them.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.LoginContract;
import com.ixvora.teacher.mvp.ui.activity.user.login.UserMode;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the model no longer holds the Application or Gson
        // once it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getUsers(HashMap<String, String> hashMap) {
        // The map is passed through without JSON encoding, unlike most other models here; the
        // CommonService.userLogin declaration decides how its entries are sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userLogin(hashMap);
    }

    @Override
    public Observable<UserMode> getUserInitData() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userInitData("");
    }
}
