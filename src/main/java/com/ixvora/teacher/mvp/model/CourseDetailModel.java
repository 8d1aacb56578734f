/*
 * Sends six course-detail requests to CourseService, one method each, all using the service
 * obtained from the repository manager. Every method takes an org.json JSONObject and sends its
 * toString() form as the request string. Each returns the raw JSONObject Observable for the
 * presenter to parse. None of these requests uses the injected Gson, so clearing it in onDestroy
 * does not affect them.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CourseDetailModel extends BaseModel implements CourseDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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


    /**
     * A null params throws a NullPointerException at toString(), before any service method is
     * called.
     */
    @Override
    public Observable<JSONObject> loadAssisantFunctionList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getAssisantCourseDetail(params.toString());
    }

    @Override
    public Observable<JSONObject> loadCourseStudentRateOfOut(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseStudentRateOfOut(params.toString());
    }

    @Override
    public Observable<JSONObject> loadCourseStudentLearnInfo(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseStudentLearnInfo(params.toString());
    }

    @Override
    public Observable<JSONObject> loadTaskFunctionList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTaskCourseInfo(params.toString());
    }


    /**
     * The report list and the report URL come from two separate service methods, so a caller
     * needing both must issue two requests.
     */
    @Override
    public Observable<JSONObject> loadTestReportList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTestReport(params.toString());
    }


    @Override
    public Observable<JSONObject> loadTestReportURL(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTestReportURL(params.toString());
    }


}
