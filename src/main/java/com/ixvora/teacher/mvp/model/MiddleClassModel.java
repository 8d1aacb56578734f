/*
 * Loads the middle-class list by sending the caller's JSONObject, as JSON text, to CourseService.
 * The model keeps no state beyond the base repository manager.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class MiddleClassModel extends BaseModel implements MiddleClassContract.Model {

    @Inject
    public MiddleClassModel(IRepositoryManager repository) {
        super(repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> loadMiddleClassList(JSONObject params) {
        // A null params throws NullPointerException here, synchronously, before any Observable
        // exists.
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .getCourseDetailToMiddleClass(params.toString());
    }
}
