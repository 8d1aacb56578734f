/*
 * Implements GraffitiContract.Model with three calls: fetching a student's note image URLs and
 * binding a student task through TaskService, and loading a test report URL through CourseService.
 * Map requests are turned into JSON with the shared GsonUtil instance, not an injected Gson, and
 * the JSONObject request is sent in its toString() form.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.api.service.TaskService;
import com.ixvora.teacher.data.task.StudentTaskNoteModel;
import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class GraffitiModel extends BaseModel implements GraffitiContract.Model {

  @Inject
  public GraffitiModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public Observable<StudentTaskNoteModel> getImageUrl(Map<String, Object> request) {
    return mRepositoryManager.obtainRetrofitService(TaskService.class).getStuNoteImageUrlList(GsonUtil.gson().toJson(request));
  }

  @Override
  public Observable<String> bindStudentTask(Map<String, Object> map) {
    // Emits the response as a String instead of a parsed model.
    return mRepositoryManager.obtainRetrofitService(TaskService.class).bindStudentTask(GsonUtil.gson().toJson(map));
  }

  @Override
  public Observable<JSONObject> loadTestURL(JSONObject request) {
    // request must not be null. Its toString() yields compact JSON text such as {"id":5}.
    return mRepositoryManager.obtainRetrofitService(CourseService.class).getTestReportURL(request.toString());
  }
}
