/*
 * Group-management model with four methods. Each converts a caller-built JSONObject to a string
 * and sends it to one CommonService endpoint: friend search, group creation, adding members or
 * removing members. No Gson is involved, so the caller alone decides the JSON layout. The model
 * keeps no state besides the repository manager from BaseModel.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CreateGroupModel extends BaseModel implements CreateGroupContract.Model
{
    @Inject
    public CreateGroupModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public Observable<JSONObject> loadFriends(JSONObject json)
    {
        // toString() is evaluated while this method runs, so a null json fails here with
        // NullPointerException rather than inside the returned Observable. The same holds for the
        // three methods below.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchFriendList(json.toString());
    }

    @Override
    public Observable<JSONObject> createGroup(JSONObject json)
    {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createGroup(json.toString());
    }

    @Override
    public Observable<JSONObject> addGroupMember(JSONObject json)
    {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addGroupMember(json.toString());
    }

    @Override
    public Observable<JSONObject> removeGroupMember(JSONObject json)
    {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).removeGroupMember(json.toString());
    }
}
