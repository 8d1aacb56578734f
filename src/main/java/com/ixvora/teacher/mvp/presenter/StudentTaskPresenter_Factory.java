/*
 * Builds StudentTaskPresenter instances from three providers. The model and the view feed the
 * constructor, and the error handler is fetched separately and written in afterwards through
 * StudentTaskPresenter_MembersInjector. Each get call asks every provider again.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentTaskPresenter_Factory
        implements Factory<StudentTaskPresenter> {
    /**
     * Providers are kept instead of values, so each new presenter receives whatever the providers
     * return at that moment.
     */
    private final Provider<StudentTaskContract.Model> modelProvider;
    private final Provider<StudentTaskContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StudentTaskPresenter_Factory(Provider<StudentTaskContract.Model> modelProvider, Provider<StudentTaskContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public StudentTaskPresenter get() {
        // The instance must exist before the handler field can be written, so this order cannot be
        // swapped.
        StudentTaskPresenter studentTaskPresenter = new StudentTaskPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        StudentTaskPresenter_MembersInjector.injectMErrorHandler(studentTaskPresenter, this.mErrorHandlerProvider.get());
        return studentTaskPresenter;
    }

    /**
     * Static entry point that just stores the providers for later get calls.
     */
    public static StudentTaskPresenter_Factory create(Provider<StudentTaskContract.Model> modelProvider, Provider<StudentTaskContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new StudentTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Builds a presenter from ready objects but leaves the error handler unset, so the caller must
     * assign it before requesting task details.
     */
    public static StudentTaskPresenter newStudentTaskPresenter(StudentTaskContract.Model model, StudentTaskContract.View rootView) {
        return new StudentTaskPresenter(model, rootView);
    }
}
