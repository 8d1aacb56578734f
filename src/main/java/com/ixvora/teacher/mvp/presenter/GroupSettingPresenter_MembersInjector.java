/*
 * Sets GroupSettingPresenter's error handler field. injectMembers uses the stored provider, while
 * the static injectMErrorHandler takes a value directly, as the factory's get does.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSettingPresenter_MembersInjector implements MembersInjector<GroupSettingPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupSettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<GroupSettingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupSettingPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(GroupSettingPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the presenter's
     * package.
     */
    public static void injectMErrorHandler(GroupSettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
