/*
 * Fetches learning-effect data through CourseService. Each method turns a caller-built JSONObject
 * into its JSON text, passes it to the matching CourseService request obtained from the repository
 * manager, and returns that request's Observable unchanged. The class holds no state of its own,
 * so the methods may be called in any order. Parsing, threading and error handling are left to
 * whoever subscribes.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class LearnEffectModel extends BaseModel implements LearnEffectContract.Model {
    @Inject
    public LearnEffectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> loadTeacherViewClassSummary(JSONObject params) {
        // params.toString() throws NullPointerException on a null argument, so callers must always
        // pass an object; an empty JSONObject becomes the text {}.
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .getTeacherLearnEffectSummary(params.toString());
    }

    @Override
    public Observable<JSONObject> loadTeacherViewClassList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .getTeacherLearnEffectClassList(params.toString());
    }

    @Override
    public Observable<JSONObject> loadAssistantViewStudentList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .getAssistantLearnEffectStudentList(params.toString());
    }

    @Override
    public Observable<JSONObject> notifyStudent(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .notifyStudent(params.toString());
    }

    @Override
    public Observable<JSONObject> loadStudentNoteList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .getStudentNoteList(params.toString());
    }
}
