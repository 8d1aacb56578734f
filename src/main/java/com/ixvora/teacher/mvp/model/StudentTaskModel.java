/*
 * Fetches one student's task detail. The request map is serialized with the shared Gson from
 * GsonUtil rather than an injected one, and the task service returns the result parsed as
 * StudentTaskMode. The constructor needs only the repository manager.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StudentTaskModel extends BaseModel implements StudentTaskContract.Model {

    @Inject
    public StudentTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<StudentTaskMode> getStudentTaskDetail(Map<String, Object> map) {
        // GsonUtil.gson() is called on each request, so this model holds no Gson of its own.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getStudentTaskDetail(GsonUtil.gson().toJson(map));
    }
}
