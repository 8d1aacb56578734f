/*
 * Builds StudentNotePresenter objects for Dagger in two steps: the constructor receives the model
 * and root view, then the error handler is written into the field through
 * StudentNotePresenter_MembersInjector. Each get call asks all three providers again. create only
 * wraps the providers. A presenter made by newStudentNotePresenter has no error handler until it
 * is injected separately.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentNotePresenter_Factory implements Factory<StudentNotePresenter> {
  private final Provider<StudentNoteContract.Model> modelProvider;

  private final Provider<StudentNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StudentNotePresenter_Factory(Provider<StudentNoteContract.Model> modelProvider,
      Provider<StudentNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public StudentNotePresenter get() {
    StudentNotePresenter instance =
        new StudentNotePresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set before the presenter is returned because every request method passes
    // mErrorHandler to its subscriber.
    StudentNotePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static StudentNotePresenter_Factory create(
      Provider<StudentNoteContract.Model> modelProvider,
      Provider<StudentNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StudentNotePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static StudentNotePresenter newStudentNotePresenter(StudentNoteContract.Model model,
      StudentNoteContract.View view) {
    return new StudentNotePresenter(model, view);
  }
}
