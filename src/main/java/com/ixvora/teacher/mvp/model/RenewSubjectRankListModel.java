/*
 * Requests the teacher ranking for renewals. GsonUtil.gson() serializes the parameter map and the
 * string is passed to RenewService.getRenewTeacherRank. The result is a raw JSONObject Observable,
 * so whoever subscribes must read the fields out of it.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class RenewSubjectRankListModel extends BaseModel implements RenewSubjectRankListContract.Model {

    @Inject
    public RenewSubjectRankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A map holding the Integer 2 under key "k" is sent as {"k":2}, and an empty map as {}.
     */
    @Override
    public Observable<JSONObject> getRenewTeacherRank(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(RenewService.class)
                .getRenewTeacherRank(GsonUtil.gson().toJson(params));
    }
}
