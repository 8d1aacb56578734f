/*
 * Binds the task screen's View to the instance passed into the constructor, and its Model
 * interface to the injected StudentTaskModel, both under the activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.ixvora.teacher.mvp.model.StudentTaskModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentTaskModule {
  private StudentTaskContract.View view;

  /**
   * 构建StudentTaskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public StudentTaskModule(StudentTaskContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  StudentTaskContract.View provideStudentTaskView() {
    return this.view;
  }


  /**
   * The graph builds the StudentTaskModel, and this method exposes that same object as the
   * contract's Model.
   */
  @ActivityScope
  @Provides
  StudentTaskContract.Model provideStudentTaskModel(StudentTaskModel model) {
    return model;
  }
}
