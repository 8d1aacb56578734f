/*
 * Binds the MusicContract model to the base repository manager and lifecycle teardown only; it
 * declares no data requests of its own.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.mvp.contract.MusicContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class MusicModel extends BaseModel implements MusicContract.Model {
    @Inject
    public MusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
