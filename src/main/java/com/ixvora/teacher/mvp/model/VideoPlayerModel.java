/*
 * Loads the playback list for the video player. The JSONObject's string form goes to the task
 * service, and the reply comes back as a JSONObject Observable.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {

    @Inject
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> loadPlayBackList(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskLessonSerouseList(jsonObject.toString());
    }
}
