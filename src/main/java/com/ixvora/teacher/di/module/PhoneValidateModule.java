/*
 * Binds the phone-validation MVP pair for Dagger: the View given to the constructor, and
 * PhoneValidateModel as the Model contract. Both are under ActivityScope, so a scoped component
 * reuses one of each.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.ixvora.teacher.mvp.model.PhoneValidateModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PhoneValidateModule {
  private PhoneValidateContract.View view ;

  public PhoneValidateModule(PhoneValidateContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PhoneValidateContract.View providePhoneValidateView(){
    return this.view;
  }

  @ActivityScope
  @Provides
  PhoneValidateContract.Model providePhoneValidateModel(PhoneValidateModel model){
    return model;
  }
}
