/*
 * Injects a RenewListFragment by taking a HomeIndexPresenter from the provider and passing it to
 * the base fragment's presenter injector. create only wraps the provider. Each injectMembers call
 * asks the provider again, so the provider's scope decides whether the fragment gets a new
 * presenter or a shared one.
 */
package com.ixvora.teacher.mvp.ui.activity.home.renew;

import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewListFragment_MembersInjector implements MembersInjector<RenewListFragment> {
    private final Provider<HomeIndexPresenter> mPresenterProvider;

    public RenewListFragment_MembersInjector(Provider<HomeIndexPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RenewListFragment> create(Provider<HomeIndexPresenter> mPresenterProvider) {
        return new RenewListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RenewListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
