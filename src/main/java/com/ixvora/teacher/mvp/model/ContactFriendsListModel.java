/*
 * Loads the friend list through ContactService.getContactsLMainList. That is the same service
 * method ContactGroupListModel and ContactsModel call, so which list comes back depends only on
 * the map the caller builds. The map is serialized with the injected Gson, which onDestroy clears,
 * so getFriendList must not run after destruction.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ContactFriendsListModel extends BaseModel implements ContactFriendsListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ContactFriendsListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<JSONObject> getFriendList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getContactsLMainList(mGson.toJson(map));
    }
}
