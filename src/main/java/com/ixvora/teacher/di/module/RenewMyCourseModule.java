/*
 * Binds the view passed to its constructor, and RenewMyCourseModel as RenewMyCourseContract.Model.
 * Each is under ActivityScope, so every request inside one scoped component gets the same view and
 * the same model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;
import com.ixvora.teacher.mvp.model.RenewMyCourseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenewMyCourseModule {
  private RenewMyCourseContract.View view ;

  public RenewMyCourseModule(RenewMyCourseContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  RenewMyCourseContract.View provideRenewMyCourseView(){
    return this.view;
  }

  @ActivityScope
  @Provides
  RenewMyCourseContract.Model provideRenewMyCourseModel(RenewMyCourseModel model){
    return model;
  }
}
