/*
 * Binds the rate-list View set at construction, and RenewRateListModel as the Model contract. Both
 * are under ActivityScope, so one scoped component shares one view and one model with all of its
 * injection sites.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.ixvora.teacher.mvp.model.RenewRateListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenewRateListModule {
  private RenewRateListContract.View view ;

  public RenewRateListModule(RenewRateListContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  RenewRateListContract.View provideRenewRateListView(){
    return this.view;
  }

  @ActivityScope
  @Provides
  RenewRateListContract.Model provideRenewRateListModel(RenewRateListModel model){
    return model;
  }
}
