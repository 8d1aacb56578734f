/*
 * Loads one student's renewal detail for an activity-scoped screen. The field-injected Gson turns
 * the parameter map into JSON for RenewService.getRenewStudentDeatil, whose Observable of
 * RenewStudentDetailBean is returned directly. Gson and Application are set after construction and
 * cleared in onDestroy, so getStudentsDetail works only between injection and onDestroy.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewStudentDetailBean;
import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RenewStudentDetailModel extends BaseModel implements RenewStudentDetailContract.Model {

    /**
     * Package-private so the members injector in this package can set it.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public RenewStudentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<RenewStudentDetailBean> getStudentsDetail(Map<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(RenewService.class)
                .getRenewStudentDeatil(mGson.toJson(params));
    }
}
