/*
 * Dagger member injector for DailyTaskActivity. It keeps a presenter provider and, in
 * injectMembers, takes one presenter from it and stores it into the activity's mPresenter through
 * the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import com.ixvora.teacher.mvp.presenter.DailyTaskPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTaskActivity_MembersInjector implements MembersInjector<DailyTaskActivity> {
  private final Provider<DailyTaskPresenter> mPresenterProvider;

  public DailyTaskActivity_MembersInjector(Provider<DailyTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyTaskActivity> create(
      Provider<DailyTaskPresenter> mPresenterProvider) {
    return new DailyTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyTaskActivity instance) {
    // The provider is asked on every call; whether this gives a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
