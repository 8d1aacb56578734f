/*
 * Loads student list data through three requests: the filter options through the version-two
 * common service, and the assistant and teacher student lists through the course service. Each
 * takes a JSONObject, sends its string form and returns the server reply as a JSONObject
 * Observable. Gson and the Application are held from injection and cleared in onDestroy.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class StudentListModel extends BaseModel implements StudentListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StudentListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<JSONObject> loadFilterList(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).getStudentFilterList(jsonObject.toString());
    }

    @Override
    public Observable<JSONObject> loadAssisantStudentList(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getAssisantStudentList(jsonObject.toString());
    }

    @Override
    public Observable<JSONObject> loadTeacherStudentList(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTeacherStudentList(jsonObject.toString());
    }
}
