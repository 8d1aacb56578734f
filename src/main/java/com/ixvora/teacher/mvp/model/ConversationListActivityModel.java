/*
 * Holds only the repository manager for the conversation list activity. It adds no requests of its
 * own, and onDestroy simply delegates to BaseModel.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class ConversationListActivityModel extends BaseModel implements ConversationListActivityContract.Model {

    @Inject
    public ConversationListActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
