/*
 * Fetches teacher attendance product data for the attendance screen. getAttendanceTeacherProduct
 * turns the caller's map into a JSON string and hands it to AttendanceService from the repository
 * manager, returning that Observable as is. The injected Gson and Application are held until
 * onDestroy clears them.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.AttendanceService;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;
import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AttendanceTeacherModel extends BaseModel implements AttendanceTeacherContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceTeacherModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<TeacherAttendaceMode> getAttendanceTeacherProduct(Map<String, Object> jsonObject) {
        // Serializes with GsonUtil.gson() instead of mGson, so this request does not depend on the
        // field that onDestroy sets to null.
        return mRepositoryManager.obtainRetrofitService(AttendanceService.class).getAttendanceTeacherProduct(GsonUtil.gson().toJson(jsonObject));
    }
}
