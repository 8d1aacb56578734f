/*
 * Builds StudentRenewalPresenter instances from three providers. The model and the view go to the
 * constructor. The error handler is fetched from its own provider and set afterwards through
 * StudentRenewalPresenter_MembersInjector. Each get call asks every provider again, so whether
 * instances are shared depends on how those providers behave.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentRenewalPresenter_Factory
        implements Factory<StudentRenewalPresenter> {
    /**
     * Providers are stored rather than their values, so each presenter gets values fetched at the
     * moment it is built.
     */
    private final Provider<StudentRenewalContract.Model> modelProvider;
    private final Provider<StudentRenewalContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StudentRenewalPresenter_Factory(Provider<StudentRenewalContract.Model> modelProvider, Provider<StudentRenewalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public StudentRenewalPresenter get() {
        // Construction must come before the next step because the injector writes to a field of
        // the finished instance.
        StudentRenewalPresenter studentRenewalPresenter = new StudentRenewalPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        StudentRenewalPresenter_MembersInjector.injectMErrorHandler(studentRenewalPresenter, this.mErrorHandlerProvider.get());
        return studentRenewalPresenter;
    }

    /**
     * Static entry point that only stores the providers; nothing is fetched until get runs.
     */
    public static StudentRenewalPresenter_Factory create(Provider<StudentRenewalContract.Model> modelProvider, Provider<StudentRenewalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StudentRenewalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Builds a presenter from ready objects without setting the error handler, so the caller must
     * assign it before any request is made.
     */
    public static StudentRenewalPresenter newStudentRenewalPresenter(StudentRenewalContract.Model model, StudentRenewalContract.View rootView) {
        return new StudentRenewalPresenter(model, rootView);
    }
}
