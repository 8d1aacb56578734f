/*
 * Model for the first password-recovery step that checks whether a phone number or email address
 * is already registered. It passes the caller's parameter map to the matching CommonService call
 * and returns that call's Observable unchanged. The Retrofit service comes from the repository
 * manager inherited from BaseModel.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 找回密码第一步
 */
@ActivityScope
public class FindPass1Model extends BaseModel implements FindPass1Contract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindPass1Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's cleanup first, then drops the stored references so the model no longer
        // holds the Application once its screen is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JSONObject> phoneExist(HashMap<String, String> map) {
        // No request is sent until the returned Observable is subscribed. The map is passed as it
        // is, so its keys must match what the service expects.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).isPhoneExist(map);
    }

    @Override
    public Observable<JSONObject> emailExist(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).isEmailExist(map);
    }
}
