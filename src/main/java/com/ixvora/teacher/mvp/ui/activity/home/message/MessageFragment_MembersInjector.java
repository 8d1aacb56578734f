/*
 * Injects the home-index presenter into a MessageFragment. Each injectMembers call takes a
 * presenter from the stored provider and passes it to the base fragment's presenter setter, so the
 * provider decides whether instances are shared.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message;

import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
    private final Provider<HomeIndexPresenter> mPresenterProvider;

    public MessageFragment_MembersInjector(Provider<HomeIndexPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageFragment> create(Provider<HomeIndexPresenter> mPresenterProvider) {
        return new MessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
