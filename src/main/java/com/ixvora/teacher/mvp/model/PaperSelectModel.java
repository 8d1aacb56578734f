/*
 * Provides two requests. The first fetches a paper list from TaskService, built from a map encoded
 * with the injected Gson. The second fetches a test report URL from CourseService, built from a
 * JSONObject's text. Only Gson is injected, and onDestroy clears it.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class PaperSelectModel extends BaseModel implements PaperSelectContract.Model {
    private Gson mGson;

    @Inject
    public PaperSelectModel(IRepositoryManager repositoryManager,Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }

    @Override
    public Observable<JSONObject> getPaperList(HashMap<String, Object> params) {
        // Needs mGson, so it throws NullPointerException if called after onDestroy; loadTestURL
        // does not depend on it.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskPaperList(mGson.toJson(params));
    }

    @Override
    public Observable<JSONObject> loadTestURL(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTestReportURL(params.toString());
    }
}
