/*
 * Binds the View given to the constructor, and RenewStudentDetailModel as the Model contract. Both
 * are ActivityScope, so the scoped component creates or reuses one of each instead of one per
 * injection.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.ixvora.teacher.mvp.model.RenewStudentDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenewStudentDetailModule {

  private RenewStudentDetailContract.View view;

  public RenewStudentDetailModule(RenewStudentDetailContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  RenewStudentDetailContract.View provideRenewStudentDetailView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  RenewStudentDetailContract.Model provideRenewStudentDetailModel(RenewStudentDetailModel model) {
    return model;
  }
}
