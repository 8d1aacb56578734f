/*
 * Binds the renewal screen's View to the constructor's instance, and its Model interface to the
 * injected StudentRenewalModel. Both use the fragment scope, unlike the activity scope of the
 * other screen modules here.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.ixvora.teacher.mvp.model.StudentRenewalModel;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentRenewalModule {
  private StudentRenewalContract.View view;

  /**
   * 构建StudentRenewalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public StudentRenewalModule(StudentRenewalContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  StudentRenewalContract.View provideStudentRenewalView() {
    return this.view;
  }


  /**
   * The concrete StudentRenewalModel comes from the graph and is returned unchanged as the
   * contract type.
   */
  @FragmentScope
  @Provides
  StudentRenewalContract.Model provideStudentRenewalModel(StudentRenewalModel model) {
    return model;
  }
}
