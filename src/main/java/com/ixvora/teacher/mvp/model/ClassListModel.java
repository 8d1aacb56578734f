/*
 * Requests the course list from CourseService. getCourseList serializes the caller's HashMap with
 * the injected Gson and passes the string to the Retrofit service from the repository manager. The
 * result is an Observable of an unparsed JSONObject, so the presenter reads the fields itself. The
 * Gson is cleared in onDestroy and must not be needed after that.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ClassListModel extends BaseModel implements ClassListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClassListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<JSONObject> getCourseList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseList(mGson.toJson(params));
    }
}
