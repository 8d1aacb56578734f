/*
 * Requests the renewal rate list without any input from the caller. The injected Gson serializes
 * an empty map, so RenewService.getRenewRateList always receives {}. onDestroy drops the Gson
 * reference, after which getRenewList throws NullPointerException.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RenewRateListModel extends BaseModel implements RenewRateListContract.Model {

    private Gson mGson;

    @Inject
    public RenewRateListModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }

    @Override
    public Observable<List<RenewRateMode>> getRenewList() {

        // A new map is built on every call and never filled, so nothing carries over between
        // requests.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager
                .obtainRetrofitService(RenewService.class)
                .getRenewRateList(mGson.toJson(params));
    }


}
