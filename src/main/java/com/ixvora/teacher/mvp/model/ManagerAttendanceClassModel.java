/*
 * Requests a lesson's attendance information. The caller's parameter map is serialized to JSON
 * with the shared GsonUtil instance and sent through AttendanceService, and the reply arrives
 * typed as ManagerAttendaceClassMode.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.AttendanceService;
import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ManagerAttendanceClassModel extends BaseModel implements ManagerAttendanceClassContract.Model {


    @Inject
    public ManagerAttendanceClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<ManagerAttendaceClassMode> getAttendanceLessonInfo(Map<String, Object> params) {
        // Gson writes entries in the map's iteration order, so with a HashMap the key order in the
        // JSON is unspecified; an Integer value 3 becomes a bare number, as in {"id":3}.
        return mRepositoryManager.obtainRetrofitService(AttendanceService.class)
                .getAttendanceLessonInfo(GsonUtil.gson().toJson(params));
    }
}
