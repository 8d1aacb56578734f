/*
 * Loads the task entrance list for a teacher detail screen. The HashMap is serialized with the
 * injected Gson and sent to the course service, whose reply comes back as a JSONObject Observable.
 * Gson and the Application are cleared in onDestroy.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class TeacherDetailModel extends BaseModel implements TeacherDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeacherDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTaskEntrance(mGson.toJson(map));
    }
}
