/*
 * Dagger members injector that writes a CourseWarePresenter into a CourseWareFragment through
 * BaseFragment's generated presenter setter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseWareFragment_MembersInjector implements MembersInjector<CourseWareFragment> {
  private final Provider<CourseWarePresenter> mPresenterProvider;

  public CourseWareFragment_MembersInjector(Provider<CourseWarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseWareFragment> create(Provider<CourseWarePresenter> mPresenterProvider) {
    return new CourseWareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseWareFragment instance) {
    // Pulls one value from the provider on each call; whether that is a new presenter or a shared
    // one depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
