/*
 * Supplies the error handler to a StudentNotePresenter that already exists. injectMembers takes
 * the value from the stored provider, and the static injectMErrorHandler takes a given value. The
 * factory calls injectMErrorHandler directly after construction.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentNotePresenter_MembersInjector implements MembersInjector<StudentNotePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StudentNotePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StudentNotePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StudentNotePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StudentNotePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      StudentNotePresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write: it overwrites any handler already present, and passing null clears it.
    instance.mErrorHandler = mErrorHandler;
  }
}
