/*
 * Sets GroupSearchHistoryPresenter's error handler field. injectMembers pulls the value from the
 * stored provider, and the static injectMErrorHandler accepts a ready value, which is the path the
 * factory uses.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSearchHistoryPresenter_MembersInjector implements MembersInjector<GroupSearchHistoryPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupSearchHistoryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<GroupSearchHistoryPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupSearchHistoryPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(GroupSearchHistoryPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * Assigns the package-private field directly, which requires this class to share the
     * presenter's package.
     */
    public static void injectMErrorHandler(GroupSearchHistoryPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
