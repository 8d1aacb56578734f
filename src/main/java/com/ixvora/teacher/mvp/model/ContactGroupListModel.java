/*
 * Serves the group list and filter list for contacts. Both requests serialize a HashMap with the
 * injected Gson and send it to ContactService.getContactsLMainList from the repository manager.
 * Both return the raw JSONObject Observable for the caller to parse. onDestroy nulls the Gson, so
 * neither method may be called after it.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ContactGroupListModel extends BaseModel implements ContactGroupListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ContactGroupListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<JSONObject> getGroupList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getContactsLMainList(mGson.toJson(params));
    }

    /**
     * Makes the same service call as getGroupList, so a filtered result differs only by the
     * entries the caller puts in params.
     */
    @Override
    public Observable<JSONObject> getFilterList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getContactsLMainList(mGson.toJson(params));
    }
}
