/*
 * Model for a resource-list screen. Each method turns a parameter map into one JSON string with
 * the injected Gson and passes it to a single Retrofit service method obtained from the repository
 * manager. The Observable from that call is returned unchanged. The list goes through UserService
 * and the delete through CommonServiceV2.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.api.service.UserService;
import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CourseResoursesFactoryModel extends BaseModel implements CourseResoursesFactoryContract.Model {

    /**
     * Used by both request methods. onDestroy here leaves it set, unlike in CourseWareModel, so a
     * call made after destruction still serializes.
     */
    private Gson mGson;

    @Inject
    public CourseResoursesFactoryModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取讲义资源列表
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> getResourseList(HashMap<String , Object> params){
        // Gson writes each map value by its runtime type, so a map holding page=1 is sent as the
        // string {"page":1}. A null map becomes the string null.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getFactoryResourseList(mGson.toJson(params));
    }

    /**
     * 删除讲义资源
     * @param params
     * @return
     */
    @Override
    public Observable<JSONObject> deleteResourse(HashMap<String, Object> params){
        return mRepositoryManager.obtainRetrofitService(CommonServiceV2.class).deleteFile(mGson.toJson(params));
    }
}
