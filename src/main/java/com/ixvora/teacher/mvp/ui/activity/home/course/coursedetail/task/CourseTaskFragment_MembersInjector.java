/*
 * Gives a CourseTaskFragment its presenter: each injectMembers call asks the stored provider for a
 * presenter and writes it into mPresenter through the base fragment's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.task;

import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTaskFragment_MembersInjector implements MembersInjector<CourseTaskFragment> {
    private final Provider<CourseDetailPresenter> mPresenterProvider;

    public CourseTaskFragment_MembersInjector(
            Provider<CourseDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseTaskFragment> create(
            Provider<CourseDetailPresenter> mPresenterProvider) {
        return new CourseTaskFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseTaskFragment instance) {
        // Calls get() once per injection, so two fragments share a presenter only if the provider
        // returns the same one.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
