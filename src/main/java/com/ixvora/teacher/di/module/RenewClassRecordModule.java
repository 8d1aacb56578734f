/*
 * Binds the class-record View passed to the constructor, and RenewClassRecordModel as its Model
 * contract. Both are under FragmentScope rather than the ActivityScope used by the neighbouring
 * modules, so a fragment-scoped component reuses one of each.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.ixvora.teacher.mvp.model.RenewClassRecordModel;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class RenewClassRecordModule {
  private RenewClassRecordContract.View view ;

  public RenewClassRecordModule(RenewClassRecordContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  RenewClassRecordContract.View provideRenewClassRecordView(){
    return this.view;
  }

  @FragmentScope
  @Provides
  RenewClassRecordContract.Model provideRenewClassRecordModel(RenewClassRecordModel model){
    return model;
  }
}
