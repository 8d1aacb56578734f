/*
 * Model that fetches one daily-topic detail. It serializes the parameter map with a field-injected
 * Gson and returns ContactService's Observable of DaytopicDetailMode. The Gson is set after
 * construction, so calls only work once injection has run.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EverydaySubjectDetailModel extends BaseModel implements EverydaySubjectDetailContract.Model {

    /**
     * Null until injectMGson assigns it; package access lets the injector in this package write
     * it.
     */
    @Inject
    Gson mGson;


    @Inject
    public EverydaySubjectDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<DaytopicDetailMode> getDayTopicDetail(HashMap<String, Object> params) {
        // The service method already returns DaytopicDetailMode, so callers get a typed object
        // instead of a JSONObject.
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getDayTopicDetail(mGson.toJson(params));
    }
}
