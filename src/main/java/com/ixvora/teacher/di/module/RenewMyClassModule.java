/*
 * Provides the View given to the constructor and binds RenewMyClassModel to the Model contract.
 * Both bindings are ActivityScope, so the scoped component keeps one instance of each for its
 * lifetime.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.ixvora.teacher.mvp.model.RenewMyClassModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenewMyClassModule {
  private RenewMyClassContract.View view ;

  public RenewMyClassModule(RenewMyClassContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  RenewMyClassContract.View provideRenewMyClassView(){
    return this.view;
  }

  @ActivityScope
  @Provides
  RenewMyClassContract.Model provideRenewMyClassModel(RenewMyClassModel model){
    return model;
  }
}
