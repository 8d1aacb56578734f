/*
 * Injects an EverydaySubjectActivity with an EverydaySubjectPresenter taken from the provider,
 * through the base activity's presenter injector. create only wraps the provider. Each
 * injectMembers call asks the provider again, so the provider's scope decides whether each
 * activity instance gets a new presenter or a shared one.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject;

import com.ixvora.teacher.mvp.presenter.EverydaySubjectPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectActivity_MembersInjector implements MembersInjector<EverydaySubjectActivity> {
    private final Provider<EverydaySubjectPresenter> mPresenterProvider;

    public EverydaySubjectActivity_MembersInjector(Provider<EverydaySubjectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EverydaySubjectActivity> create(Provider<EverydaySubjectPresenter> mPresenterProvider) {
        return new EverydaySubjectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EverydaySubjectActivity instance) {
        // mPresenterProvider.get() runs on every call, once for each activity instance injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
