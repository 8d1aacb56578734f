/*
 * Binds the View passed to the constructor, and RenewSubjectRankListModel as the Model contract.
 * Both are under ActivityScope, so within one scoped component every injection of either contract
 * receives the same instance.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.ixvora.teacher.mvp.model.RenewSubjectRankListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenewSubjectRankListModule {
  private RenewSubjectRankListContract.View view ;

  public RenewSubjectRankListModule(RenewSubjectRankListContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  RenewSubjectRankListContract.View provideRenewSubjectRankListView(){
    return this.view;
  }

  @ActivityScope
  @Provides
  RenewSubjectRankListContract.Model provideRenewSubjectRankListModel(RenewSubjectRankListModel model){
    return model;
  }
}
