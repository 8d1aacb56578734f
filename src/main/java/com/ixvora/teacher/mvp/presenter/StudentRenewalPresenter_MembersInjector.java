/*
 * Sets the error-handler field of an existing StudentRenewalPresenter. It does so either from a
 * stored provider through injectMembers, or directly through the static injectMErrorHandler that
 * the factory calls.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentRenewalPresenter_MembersInjector
        implements MembersInjector<StudentRenewalPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StudentRenewalPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<StudentRenewalPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StudentRenewalPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(StudentRenewalPresenter instance) {
        // Fetches a handler from the provider on every call instead of caching one.
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    }

    public static void injectMErrorHandler(StudentRenewalPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
