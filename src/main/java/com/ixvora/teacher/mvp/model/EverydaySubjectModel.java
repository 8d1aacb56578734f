/*
 * Model for posting a daily topic and requesting an upload token. Both methods serialize their map
 * with a field-injected Gson, so the model is usable only after that field is assigned. The token
 * call is the same CommonService request as in EveryDaySubjectExplainModel.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.api.service.ContactService;
import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class EverydaySubjectModel extends BaseModel implements EverydaySubjectContract.Model {



    /**
     * Null between construction and field injection; any call made in that window throws
     * NullPointerException.
     */
    @Inject
    Gson mGson;


    @Inject
    public EverydaySubjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<String> userSendDayTopic(HashMap<String, Object> params) {
        // Returns Observable<String>, so the reply reaches callers as a String, not a parsed
        // JSONObject.
        return mRepositoryManager.obtainRetrofitService(ContactService.class).userSendDayTopic(mGson.toJson(params));
    }

    @Override
    public Observable<JSONObject> getQiniuToken(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQiniuToken(mGson.toJson(params));
    }
}
