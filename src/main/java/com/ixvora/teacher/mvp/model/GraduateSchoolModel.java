/*
 * Fetches the list of graduate schools. getSchoolList serializes the caller's map to a JSON string
 * with the injected Gson, sends that string to CommonServiceV2, and returns the service's
 * Observable.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 毕业学校界面
 */
@ActivityScope
public class GraduateSchoolModel extends BaseModel implements GraduateSchoolContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public GraduateSchoolModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JSONObject> getSchoolList(Map<String, Object> dataMap) {
        // Relies on mGson, which onDestroy sets to null, so this must not be called after the
        // model is destroyed. For example, a map with key "page" mapped to Integer 1 becomes the
        // string {"page":1}.
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).getSchoolList(mGson.toJson(dataMap));
    }
}
