/*
 * Supplies the presenter to a CourseWareActivity. It keeps a provider, and on each injectMembers
 * call it takes a presenter from the provider and stores it through the base activity's injector.
 * create is a static factory that does the same as the constructor.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 课件详情
 * <p>
 *
 */
public final class CourseWareActivity_MembersInjector implements MembersInjector<CourseWareActivity> {
    private final Provider<CourseWarePresenter> mPresenterProvider;

    public CourseWareActivity_MembersInjector(Provider<CourseWarePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseWareActivity> create(Provider<CourseWarePresenter> mPresenterProvider) {
        return new CourseWareActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseWareActivity instance) {
        // The provider is asked on every call, so whether instances are shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
