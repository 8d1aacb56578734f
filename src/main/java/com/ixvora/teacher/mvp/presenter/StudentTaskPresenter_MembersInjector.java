/*
 * Fills the error-handler field of an already constructed StudentTaskPresenter. injectMembers
 * takes the value from the stored provider, and the static injectMErrorHandler takes it directly,
 * as the factory does.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTaskPresenter_MembersInjector
        implements MembersInjector<StudentTaskPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StudentTaskPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<StudentTaskPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StudentTaskPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(StudentTaskPresenter instance) {
        // Asks the provider anew on each call instead of holding one handler.
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    }

    public static void injectMErrorHandler(StudentTaskPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
