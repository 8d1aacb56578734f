/*
 * Sets GroupMembersPresenter's error handler field. injectMembers obtains the value from the
 * stored provider, while the static injectMErrorHandler takes it directly, as the factory's get
 * does.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMembersPresenter_MembersInjector implements MembersInjector<GroupMembersPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupMembersPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<GroupMembersPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupMembersPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(GroupMembersPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the same package as
     * the presenter.
     */
    public static void injectMErrorHandler(GroupMembersPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
