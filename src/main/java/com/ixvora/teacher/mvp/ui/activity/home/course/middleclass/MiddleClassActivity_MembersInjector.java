/*
 * Supplies a MiddleClassActivity with its presenter: on each call, injectMembers takes a value
 * from the provider and stores it through the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.middleclass;

import com.ixvora.teacher.mvp.presenter.MiddleClassPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the provider is held, so each injection asks it again rather than reusing an earlier
 * presenter.
 */
public final class MiddleClassActivity_MembersInjector implements MembersInjector<MiddleClassActivity> {
  private final Provider<MiddleClassPresenter> mPresenterProvider;

  public MiddleClassActivity_MembersInjector(Provider<MiddleClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiddleClassActivity> create(
      Provider<MiddleClassPresenter> mPresenterProvider) {
    return new MiddleClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiddleClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
