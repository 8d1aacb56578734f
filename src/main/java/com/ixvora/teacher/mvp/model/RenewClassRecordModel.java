/*
 * Fetches the student records of one renewal class for a fragment-scoped screen. Gson turns the
 * parameter map into JSON, and the Observable of student entries that RenewService returns is
 * handed back as is. Gson and Application are set on fields after the constructor finishes, so the
 * constructor must not use them.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewRecordBean;
import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RenewClassRecordModel extends BaseModel implements RenewClassRecordContract.Model {

    /**
     * Left package-private so RenewClassRecordModel_MembersInjector in the same package can assign
     * it directly.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public RenewClassRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<RenewRecordBean.ReportClassStudentsBean>> getRenewClassRecordList(Map<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(RenewService.class)
                .getRenewClassRecordList(mGson.toJson(params));
    }
}
