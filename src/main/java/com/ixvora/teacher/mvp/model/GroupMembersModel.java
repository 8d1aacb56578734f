/*
 * Implements GroupMembersContract.Model without any requests of its own. The constructor passes
 * the repository manager to BaseModel, and onDestroy only runs the base cleanup.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class GroupMembersModel extends BaseModel implements GroupMembersContract.Model {

  @Inject
  public GroupMembersModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
