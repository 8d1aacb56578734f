/*
 * Loads the resource list by sending the caller's JSONObject, rendered with toString(), to
 * CourseService.getResourceList and returning its JSONObject Observable unchanged.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ResourceCenterModel extends BaseModel implements ResourceCenterContract.Model {

    @Inject
    public ResourceCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> loadResourceList(JSONObject params) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .getResourceList(params.toString());
    }
}
