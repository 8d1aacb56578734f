/*
 * Model for the second password-recovery step, which has a phone path and an email path. One pair
 * of methods requests a verification code and the other submits the recovery request. Each method
 * obtains CommonService from the inherited repository manager, forwards the caller's map to the
 * matching endpoint, and returns the Observable without transforming it.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * @desc: 找回密码第二步
 */
@ActivityScope
public class FindPass2Model extends BaseModel implements FindPass2Contract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindPass2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's cleanup first, then drops the Gson and Application references held
        // since construction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JSONObject> sendVCodeByPhone(HashMap<String, String> map) {
        // All four calls follow the same pattern: the request goes out only when the Observable is
        // subscribed, and network errors arrive through the Observable instead of being thrown
        // here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendVerifyCodeByPhone(map);
    }

    @Override
    public Observable<JSONObject> sendVCodeByEmail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendVerifyCodeByEmail(map);
    }

    @Override
    public Observable<JSONObject> findPasswordByPhone(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).findPasswordByPhone(map);
    }

    @Override
    public Observable<JSONObject> findPasswordByEmail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).findPasswordByEmail(map);
    }
}
