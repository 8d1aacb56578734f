/*
 * Loads the student list for the renewal-rate screen. The parameter map is serialized with Gson
 * and sent to the renew service, which yields a typed list of student beans. Only the repository
 * manager comes through the constructor, while Gson and the Application are set as fields
 * afterwards.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe: 续费率学生列表界面
 */
@FragmentScope
public class StudentRenewalModel extends BaseModel implements StudentRenewalContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public StudentRenewalModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<RenewStudentBean.StudentListBean>> getStudentsList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(RenewService.class).getRenewStudentList(mGson.toJson(params));
    }
}
