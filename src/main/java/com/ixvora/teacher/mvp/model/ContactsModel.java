/*
 * Loads the contacts home list. getHomeContacts serializes the params map with the injected Gson
 * and hands the string to ContactService.getContactsLMainList, the same call the friend and group
 * models use. The response is returned as an unparsed JSONObject Observable. Since onDestroy
 * clears the Gson, requests must come before the scope ends.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ContactsModel extends BaseModel implements ContactsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ContactsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<JSONObject> getHomeContacts(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getContactsLMainList(mGson.toJson(params));
    }
}
