/*
 * Implements GroupSearchHistoryContract.Model but defines no requests. It hands the repository
 * manager to BaseModel for later use, and its onDestroy adds nothing beyond the base cleanup.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class GroupSearchHistoryModel extends BaseModel implements GroupSearchHistoryContract.Model {

  @Inject
  public GroupSearchHistoryModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
