/*
 * Fetches the teacher lesson list for the attendance overview screen. The caller supplies a map of
 * request fields, and getAttendanceTeacherLessons serializes it with the injected Gson. It passes
 * the resulting JSON string to the AttendanceService Retrofit interface taken from the repository
 * manager and returns that Observable unchanged. onDestroy nulls the Gson, so requests must be
 * issued before the activity scope ends.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.AttendanceService;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AttendanceProductOvveriwModel extends BaseModel implements AttendanceProductOvveriwContract.Model {
    /**
     * Turns the request map into the JSON string the service receives; it is null once onDestroy
     * has run.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceProductOvveriwModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取老师课次列表
     */
    @Override
    public Observable<TeacherAttendaceLessonMode> getAttendanceTeacherLessons(Map<String, Object> jsonObject) {
        return mRepositoryManager.obtainRetrofitService(AttendanceService.class).getAttendanceTeacherLessons(mGson.toJson(jsonObject));
    }
}
