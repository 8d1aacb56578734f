/*
 * Fills the presenter's error handler field in one of two ways. injectMembers uses the stored
 * provider, while the static injectMErrorHandler lets the factory pass a value directly.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailPresenter_MembersInjector implements MembersInjector<GroupDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<GroupDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupDetailPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(GroupDetailPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * Assigns the package-private field directly, which only works because this class sits in the
     * presenter's package.
     */
    public static void injectMErrorHandler(GroupDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
