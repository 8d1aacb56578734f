/*
 * Model for editing a teacher's profile. Reads go through UserService, and the option lists for
 * diplomas, grades, subjects and grade-subject pairs go through CommonServiceV2. Map parameters
 * are serialized with the injected Gson; saveUserInfo takes a JSONObject and sends its toString()
 * form. Every method returns the service's Observable unchanged. onDestroy clears both held
 * references.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.api.service.UserService;
import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class EditUserInfoModel extends BaseModel implements EditUserInfoContract.Model {

    private Gson mGson;
    /**
     * Stored and cleared in onDestroy, but no request method here reads it.
     */
    private Application mApplication;

    @Inject
    public EditUserInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, every Gson-based method throws NullPointerException on its next call.
        // saveUserInfo alone keeps working, since it never uses mGson.
        mGson = null;
        mApplication = null;
    }

    /*
    ONE 获取老师信息
     */
    @Override
    public Observable<JSONObject> getUserInfo(Map<String, Object> params) {
        // Accepts any Map rather than only HashMap; Gson writes each entry as one JSON property
        // either way.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(mGson.toJson(params));
    }

    /*
    TWO 保存老师信息
     */
    @Override
    public Observable<JSONObject> saveUserInfo(JSONObject params) {
        // The JSONObject is turned to text at call time, so later edits to params are not sent. A
        // null params throws NullPointerException.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveUserInfo(params.toString());
    }

    /*
    THREE 获取学历数据
     */
    @Override
    public Observable<JSONObject> getDiplomasList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).getDiplomasList(mGson.toJson(params));
    }

    /*
    FOUR 获取年级数据
     */
    @Override
    public Observable<JSONObject> getGradeList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).getGradeList(mGson.toJson(params));
    }


    /*
    FIVE 获取科目数据
     */
    @Override
    public Observable<JSONObject> getSubjectList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).getSubjectList(mGson.toJson(params));
    }

    /*
    SIX 获取年级科目数据
     */
    @Override
    public Observable<JSONObject> getGradeSubjectList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).getGradeSubjectList(mGson.toJson(params));
    }
}
