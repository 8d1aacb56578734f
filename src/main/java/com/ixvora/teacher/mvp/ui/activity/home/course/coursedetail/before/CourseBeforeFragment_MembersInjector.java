/*
 * Supplies the presenter to a CourseBeforeFragment: each injectMembers call asks the stored
 * provider for a CourseDetailPresenter and hands it to the base-fragment injector, which sets the
 * fragment's mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.before;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseBeforeFragment_MembersInjector implements MembersInjector<CourseBeforeFragment> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseBeforeFragment_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseBeforeFragment> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseBeforeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseBeforeFragment instance) {
    // This must happen before initData, because loadFunctionList calls mPresenter directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
