/*
 * Injects a FindPass2Activity by taking a FindPass2Presenter from the stored provider and handing
 * it to the base activity's presenter injection. The constructor and create only store the
 * provider, and each injectMembers call asks it for a presenter once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.findpass.step2;

import com.ixvora.teacher.mvp.presenter.FindPass2Presenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPass2Activity_MembersInjector implements MembersInjector<FindPass2Activity> {
    private final Provider<FindPass2Presenter> mPresenterProvider;

    public FindPass2Activity_MembersInjector(Provider<FindPass2Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FindPass2Activity> create(Provider<FindPass2Presenter> mPresenterProvider) {
        return new FindPass2Activity_MembersInjector(mPresenterProvider);
    }

    @Override

    public void injectMembers(FindPass2Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
