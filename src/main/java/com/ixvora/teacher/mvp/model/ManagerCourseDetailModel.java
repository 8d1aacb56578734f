/*
 * Requests the task-entrance list through CourseService. The caller's map is turned into JSON with
 * the injected Gson and passed to the service, which yields a JSONObject Observable. Gson and
 * Application are kept only until onDestroy.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ManagerCourseDetailModel extends BaseModel implements ManagerCourseDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ManagerCourseDetailModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
    public Observable<JSONObject> getTaskEntranceList(HashMap<String, Object> map) {
        // Depends on mGson, which onDestroy sets to null, so calling this after the model is
        // destroyed throws NullPointerException before any request is built.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTaskEntrance(mGson.toJson(map));
    }
}
