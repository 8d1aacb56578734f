/*
 * Loads renewal rate details. GsonUtil.gson() serializes the parameter map,
 * RenewService.getRenewRateDetail receives the string, and its Observable of one RenewDetailBean
 * is returned unchanged. Only the repository manager is injected, so onDestroy does no more than
 * BaseModel.onDestroy.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewDetailBean;
import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RenewrateDetailModel extends BaseModel implements RenewrateDetailContract.Model {

    @Inject
    public RenewrateDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RenewDetailBean> getRenewDetail(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(RenewService.class)
                .getRenewRateDetail(GsonUtil.gson().toJson(params));
    }
}
