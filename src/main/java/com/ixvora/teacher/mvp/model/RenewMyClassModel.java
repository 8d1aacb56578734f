/*
 * Requests the list of renewal classes. The Gson from GsonUtil.gson() serializes the parameter
 * map, RenewService.getRenewClassList receives the resulting string, and its Observable of
 * RenewCourseBean items is returned without scheduling or error handling. No Gson is injected, so
 * the repository manager is the only dependency and onDestroy has no fields of its own to clear.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RenewMyClassModel extends BaseModel implements RenewMyClassContract.Model {

    @Inject
    public RenewMyClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<List<RenewCourseBean>> getRenewClassList(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(RenewService.class)
                .getRenewClassList(GsonUtil.gson().toJson(params));
    }

}
