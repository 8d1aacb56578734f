/*
 * Implements GroupSettingContract.Model without any network calls. The constructor gives the
 * repository manager to BaseModel, which exposes it as mRepositoryManager, and onDestroy only
 * delegates to the base class.
 */
package com.ixvora.teacher.mvp.model;

import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class GroupSettingModel extends BaseModel implements GroupSettingContract.Model {

  @Inject
  public GroupSettingModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
