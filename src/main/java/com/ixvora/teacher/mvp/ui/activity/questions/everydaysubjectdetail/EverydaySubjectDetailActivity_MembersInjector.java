/*
 * Sets the activity's presenter: it holds a presenter provider and, on each injectMembers call,
 * gets a presenter from it and hands it to the base activity's injector, which stores it in the
 * presenter field.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail;

import com.ixvora.teacher.mvp.presenter.EverydaySubjectDetailPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectDetailActivity_MembersInjector implements MembersInjector<EverydaySubjectDetailActivity> {
  private final Provider<EverydaySubjectDetailPresenter> mPresenterProvider;

  public EverydaySubjectDetailActivity_MembersInjector(
      Provider<EverydaySubjectDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EverydaySubjectDetailActivity> create(
      Provider<EverydaySubjectDetailPresenter> mPresenterProvider) {
    return new EverydaySubjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EverydaySubjectDetailActivity instance) {
    // Calls get() once per injection; whether the provider returns a new presenter or a shared one
    // depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
