/*
 * Sends group operations to CommonService: loading details, quitting, renaming and publishing a
 * notice. Each method takes a JSONObject built by the caller, converts it to a JSON string, and
 * returns the service's Observable untouched. Request shape and response parsing therefore live
 * outside this class.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class GroupDetailModel extends BaseModel implements GroupDetailContract.Model {

  @Inject
  public GroupDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public Observable<JSONObject> loadGroupDetail(JSONObject object) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).loadGroupDetail(object.toString());
  }

  @Override
  public Observable<JSONObject> quitGroup(JSONObject object) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).quitGroup(object.toString());
  }

  @Override
  public Observable<JSONObject> updateGroupName(JSONObject object) {
      // Maps onto the updateGroupInfo endpoint, so the contents of object, not this method, decide
      // what gets updated.
      return mRepositoryManager.obtainRetrofitService(CommonService.class).updateGroupInfo(object.toString());
  }

  @Override
  public Observable<JSONObject> publishGroupNotice(JSONObject object) {
      return mRepositoryManager.obtainRetrofitService(CommonService.class).publishGroupNotice(object.toString());
  }
}
