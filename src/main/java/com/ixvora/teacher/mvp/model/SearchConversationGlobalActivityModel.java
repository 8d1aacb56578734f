/*
 * Fetches global conversation search results. The request map is serialized to a JSON string with
 * the injected Gson and passed as the only argument of the contact service call, whose reply comes
 * back as a JSONObject Observable.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SearchConversationGlobalActivityModel extends BaseModel implements SearchConversationGlobalActivityContract.Model {
    /**
     * Gson instance supplied through the constructor. It is kept for the model's whole life,
     * because onDestroy does not clear it.
     */
    private Gson mGson;

    @Inject
    public SearchConversationGlobalActivityModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> getSearchGlobalDatas(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getSearchConversationlist(mGson.toJson(map));
    }
}
