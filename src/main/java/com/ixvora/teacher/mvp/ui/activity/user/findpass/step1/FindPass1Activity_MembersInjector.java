/*
 * Injects a FindPass1Activity by taking a FindPass1Presenter from the stored provider and handing
 * it to the base activity's presenter injection. The constructor and create only store the
 * provider, and each injectMembers call asks it for a presenter once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.findpass.step1;

import com.ixvora.teacher.mvp.presenter.FindPass1Presenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPass1Activity_MembersInjector implements MembersInjector<FindPass1Activity> {
    private final Provider<FindPass1Presenter> mPresenterProvider;

    public FindPass1Activity_MembersInjector(Provider<FindPass1Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FindPass1Activity> create(Provider<FindPass1Presenter> mPresenterProvider) {
        return new FindPass1Activity_MembersInjector(mPresenterProvider);
    }

    @Override

    public void injectMembers(FindPass1Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
