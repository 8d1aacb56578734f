/*
 * Supplies a CalendarFragment with its presenter: each injectMembers call takes a value from the
 * provider and stores it through BaseFragment's presenter injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.calendar;

import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<HomeIndexPresenter> mPresenterProvider;

  public CalendarFragment_MembersInjector(Provider<HomeIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<HomeIndexPresenter> mPresenterProvider) {
    return new CalendarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Whether get() returns a new or shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
