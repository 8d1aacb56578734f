/*
 * Fills the activity's presenter. create wraps a presenter provider, and each injectMembers call
 * asks that provider for a presenter. It then assigns the presenter through the base activity's
 * injector, since mPresenter is declared in BaseActivity.
 */
package com.ixvora.teacher.mvp.ui.activity.user.school;

import com.ixvora.teacher.mvp.presenter.GraduateSchoolPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraduateSchoolActivity_MembersInjector
        implements MembersInjector<GraduateSchoolActivity> {
    private final Provider<GraduateSchoolPresenter> mPresenterProvider;

    public GraduateSchoolActivity_MembersInjector(
            Provider<GraduateSchoolPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GraduateSchoolActivity> create(
            Provider<GraduateSchoolPresenter> mPresenterProvider) {
        return new GraduateSchoolActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GraduateSchoolActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
