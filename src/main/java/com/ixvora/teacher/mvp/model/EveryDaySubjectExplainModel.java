/*
 * Model for sending a daily-topic explanation and requesting an upload token. Both parameter maps
 * are serialized with a Gson that is set by field injection after construction, not passed to the
 * constructor. The model is therefore usable only once EveryDaySubjectExplainModel_MembersInjector
 * has assigned mGson, which its factory does before returning it.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class EveryDaySubjectExplainModel extends BaseModel implements EveryDaySubjectExplainContract.Model {

    /**
     * Stays null until injectMGson runs. It has package access so that the injector in this
     * package can assign it directly.
     */
    @Inject
    Gson mGson;


    @Inject
    public EveryDaySubjectExplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<String> userSendDayExplain(HashMap<String, Object> params) {
        // This call yields Observable<String>, so the response reaches callers as a String rather
        // than a JSONObject.
        return mRepositoryManager.obtainRetrofitService(ContactService.class).userSendExplain(mGson.toJson(params));
    }

    @Override
    public Observable<JSONObject> getQiniuToken(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQiniuToken(mGson.toJson(params));
    }
}
