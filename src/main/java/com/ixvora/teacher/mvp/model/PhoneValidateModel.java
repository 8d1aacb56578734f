/*
 * Builds the network requests for phone verification and binding. Each method turns the caller's
 * parameter map into a JSON string with the injected Gson, passes it to a UserService obtained
 * from the repository manager, and returns that service's Observable with no scheduling or error
 * handling added. onDestroy clears Gson and Application, so both request methods may be called
 * only before it runs.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.UserService;
import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class PhoneValidateModel extends BaseModel implements PhoneValidateContract.Model {
	
	private Gson mGson;
	
	private Application mApplication;
	
	@Inject
	public PhoneValidateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		mGson = gson;
		mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<JSONObject> sendVCodeByPhone(HashMap<String, Object> params) {
		return mRepositoryManager
				.obtainRetrofitService(UserService.class)
				.sendVerifyCodeByPhone(mGson.toJson(params));
	}
	
	@Override
	public Observable<JSONObject> bindPhone(HashMap<String, Object> params) {
		return mRepositoryManager.obtainRetrofitService(UserService.class)
				.bindMobile(mGson.toJson(params));
	}
}
