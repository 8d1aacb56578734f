/*
 * Loads a class's attendance overview. The caller's map is encoded with the shared GsonUtil Gson,
 * the JSON text is passed to AttendanceService, and the reply comes back as a typed
 * ManagerAttendaceDetailsMode Observable. The class holds no fields beyond the base repository
 * manager.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.AttendanceService;
import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ManagerAttendanceDetailsModel extends BaseModel implements ManagerAttendanceDetailsContract.Model {


    @Inject
    public ManagerAttendanceDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ManagerAttendaceDetailsMode> getAttendanceClassOverview(Map<String, Object> map) {
        // The map is serialized at call time, so changes made to it afterwards do not affect a
        // request already built; nested maps or lists become nested JSON.
        return mRepositoryManager.obtainRetrofitService(AttendanceService.class)
                .getAttendanceClassOverview(GsonUtil.gson().toJson(map));
    }
}
