/*
 * Fetches student note and homework data from the task service. All six request methods share one
 * shape: the caller's HashMap is serialized to a JSON string with the injected Gson and passed as
 * the only argument of the matching service call, which returns a JSONObject Observable. They
 * cover lesson titles, note counts, and class and student lists for both notes and homework.
 */
package com.ixvora.teacher.mvp.model;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class StudentNoteModel extends BaseModel implements StudentNoteContract.Model {
    /**
     * Set once in the constructor and not cleared in onDestroy, so every request method can use it
     * for the model's whole lifetime.
     */
    private Gson mGson;

    @Inject
    public StudentNoteModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> getLessonTitleList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskLessonTitle(mGson.toJson(map));
    }

    @Override
    public Observable<JSONObject> getCountList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getStuNoteCount(mGson.toJson(map));
    }

    @Override
    public Observable<JSONObject> getClassList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getStuNoteClassList(mGson.toJson(map));
    }

    @Override
    public Observable<JSONObject> getStuList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getStuNoteStuList(mGson.toJson(map));
    }

    @Override
    public Observable<JSONObject> getHomeworkClassList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getHomeworkClassList(mGson.toJson(map));
    }

    @Override
    public Observable<JSONObject> getHomeworkStuList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getHomeworkStuList(mGson.toJson(map));
    }
}
