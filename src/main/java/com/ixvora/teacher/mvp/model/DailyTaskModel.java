/*
 * Model for a daily-task list that sends a caller-built JSONObject, as a string, to
 * CommonService.dailyTaskList and returns the resulting Observable.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class DailyTaskModel extends BaseModel implements DailyTaskContract.Model {

    @Inject
    public DailyTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> loadDailyTask(JSONObject json) {
        // A null json throws NullPointerException here. Otherwise the object's keys at this moment
        // become the request string.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyTaskList(json.toString());
    }
}
