/*
 * Activity-scoped model for the word reader screen: it passes the injected repository manager to
 * its base class and declares no data calls of its own, so onDestroy only defers to the base.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class WordReaderModel extends BaseModel implements WordReaderContract.Model {
    @Inject
    public WordReaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
