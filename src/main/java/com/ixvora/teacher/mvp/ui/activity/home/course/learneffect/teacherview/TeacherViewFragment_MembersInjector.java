/*
 * Sets the presenter of a TeacherViewFragment by taking one LearnEffectPresenter from its Provider
 * and handing it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.teacherview;

import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherViewFragment_MembersInjector
        implements MembersInjector<TeacherViewFragment> {
    private final Provider<LearnEffectPresenter> mPresenterProvider;

    public TeacherViewFragment_MembersInjector(Provider<LearnEffectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeacherViewFragment> create(
            Provider<LearnEffectPresenter> mPresenterProvider) {
        return new TeacherViewFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeacherViewFragment instance) {
        // get() runs on each injectMembers call, so whether fragments share one presenter depends
        // on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
