/*
 * Fills RenewMyCourseActivity's presenter for Dagger. create wraps a presenter provider. Each
 * injectMembers call takes a value from that provider and passes it to the base activity's
 * presenter setter.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import com.ixvora.teacher.mvp.presenter.RenewMyCoursePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewMyCourseActivity_MembersInjector
    implements MembersInjector<RenewMyCourseActivity> {
  private final Provider<RenewMyCoursePresenter> mPresenterProvider;

  public RenewMyCourseActivity_MembersInjector(
      Provider<RenewMyCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewMyCourseActivity> create(
      Provider<RenewMyCoursePresenter> mPresenterProvider) {
    return new RenewMyCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewMyCourseActivity instance) {
    // Delegates to BaseActivity_MembersInjector because mPresenter is inherited from BaseActivity
    // rather than declared in this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
