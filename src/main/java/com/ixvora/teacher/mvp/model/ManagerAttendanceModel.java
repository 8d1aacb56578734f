/*
 * Fetches attendance data for one product through AttendanceService and returns it as a typed
 * ManagerAttendaceMode Observable.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.AttendanceService;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ManagerAttendanceModel extends BaseModel implements ManagerAttendanceContract.Model {

    @Inject
    public ManagerAttendanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ManagerAttendaceMode> getManagerClassData(String productId) {
        // Unlike the map-based attendance models, this passes the product id as-is with no JSON
        // wrapping, so AttendanceService.getProductAttendance alone fixes the request's shape.
        return mRepositoryManager.obtainRetrofitService(AttendanceService.class)
                .getProductAttendance(productId);
    }
}
