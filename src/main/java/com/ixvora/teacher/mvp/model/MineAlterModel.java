/*
 * Changes account details through UserService: the password, a verification code sent to a phone,
 * and the login number. The password request passes its string map straight through, while the
 * other two encode their maps to JSON with the injected Gson. All three return the service's
 * JSONObject Observable.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.UserService;
import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class MineAlterModel extends BaseModel implements MineAlterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineAlterModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once mGson is null, sendVCodeByPhone and alterLoginNumber throw NullPointerException
        // because they read it; alterPassword does not depend on it.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JSONObject> alterPassword(HashMap<String, String> map) {
        // The HashMap is handed over unencoded, so the UserService.alterPassword declaration
        // decides how its fields are sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class).alterPassword(map);
    }

    @Override
    public Observable<JSONObject> sendVCodeByPhone(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendAlterLoginCode(mGson.toJson(params));
    }

    @Override
    public Observable<JSONObject> alterLoginNumber(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).alterLoginNumber(mGson.toJson(params));
    }
}
