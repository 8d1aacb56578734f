/*
 * Dagger injector that takes HomeIndexPresenter instances from a Provider. It sets each one into a
 * MineFragment through the base fragment's presenter injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine;

import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<HomeIndexPresenter> mPresenterProvider;

    public MineFragment_MembersInjector(Provider<HomeIndexPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineFragment> create(
            Provider<HomeIndexPresenter> mPresenterProvider) {
        return new MineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // Asks the provider on every call, so whether fragments share a presenter depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
