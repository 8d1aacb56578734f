/*
 * Searches resource files. The caller's JSONObject is turned into its string form and handed to
 * the course service, whose JSONObject reply comes back as an Observable.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SearchResourceModel extends BaseModel implements SearchResourceContract.Model {

    @Inject
    public SearchResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> searchResourceFile(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).searchResourceFile(jsonObject.toString());
    }
}
