/*
 * Requests a lesson list from CourseService. getLessonList serializes the params map with the
 * injected Gson and sends the JSON string through the Retrofit service obtained from the
 * repository manager. The response arrives as a raw JSONObject, so all field parsing is left to
 * the caller. Because onDestroy clears the Gson, calling getLessonList afterwards throws a
 * NullPointerException.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ClassIndexListModel extends BaseModel implements ClassIndexListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClassIndexListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<JSONObject> getLessonList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getLessonlist(mGson.toJson(params));
    }
}
