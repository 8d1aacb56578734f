/*
 * Gives the fragment its presenter. create wraps a presenter provider, and each injectMembers call
 * asks that provider for a presenter and stores it in the fragment's mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitConvertResourseListFragment_MembersInjector
        implements MembersInjector<WaitConvertResourseListFragment> {
    private final Provider<CourseResoursesFactoryPresenter> mPresenterProvider;

    public WaitConvertResourseListFragment_MembersInjector(
            Provider<CourseResoursesFactoryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WaitConvertResourseListFragment> create(
            Provider<CourseResoursesFactoryPresenter> mPresenterProvider) {
        return new WaitConvertResourseListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WaitConvertResourseListFragment instance) {
        // Goes through the base fragment's injector because mPresenter is declared in
        // BaseFragment, not in this class.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
