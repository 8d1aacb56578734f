/*
 * Implements the model requests by getting Retrofit service interfaces from the repository manager
 * and returning their Observables without subscribing. Verify-code requests pass the map unchanged
 * to CommonService. Register requests first serialize the map to a JSON string with Gson and send
 * that to UserService. Gson and Application are injected here and nulled in onDestroy, so register
 * calls must not run after it.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.api.service.UserService;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * ================================================
 * Model 层：
 *    1、提供最主要的网络请求方法
 *    2、根据 Presenter 需要返回用户所需要的数据至 Present 层
 * ================================================
 */
@ActivityScope
public class TestModel extends BaseModel implements TestContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TestModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JSONObject> sendVCodeByPhone(HashMap<String, String> infos) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendVerifyCodeByPhone(infos);
    }

    @Override
    public Observable<JSONObject> sendVCodeByEmail(HashMap<String, String> infos) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendVerifyCodeByEmail(infos);
    }

    @Override
    public Observable<JSONObject> registerByPhone(HashMap<String, String> infos) {
        // Example: the map {username=a, mobile=1} becomes the string
        // {"username":"a","mobile":"1"}; the key order follows HashMap iteration.
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerByPhone(mGson.toJson(infos));
    }

    @Override
    public Observable<JSONObject> registerByEmail(HashMap<String, String> infos) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerByEmail(mGson.toJson(infos));
    }

}
