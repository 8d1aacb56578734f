/*
 * Binds the note screen's View to the instance passed into the constructor, and its Model
 * interface to the injected StudentNoteModel, both under the activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.model.StudentNoteModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentNoteModule {
  private StudentNoteContract.View view;

  /**
   * 构建StudentNoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public StudentNoteModule(StudentNoteContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  StudentNoteContract.View provideStudentNoteView() {
    return this.view;
  }


  /**
   * The graph supplies the concrete StudentNoteModel, and this method returns that same object
   * typed as the contract's Model.
   */
  @ActivityScope
  @Provides
  StudentNoteContract.Model provideStudentNoteModel(StudentNoteModel model) {
    return model;
  }
}
