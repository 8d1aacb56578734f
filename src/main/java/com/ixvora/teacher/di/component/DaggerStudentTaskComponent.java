/*
 * Assembles the student-task activity's presenter from a StudentTaskModule and an AppComponent.
 * The Builder insists on both, then initialize links the providers: the repository manager feeds
 * the model, the module maps model and view onto the contract types, and those plus the
 * RxErrorHandler feed the presenter. Everything except the two AppComponent adapters is cached by
 * DoubleCheck. One component instance therefore hands out a single presenter however often inject
 * runs, and construction is deferred until the first inject.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.StudentTaskModule;
import com.ixvora.teacher.di.module.StudentTaskModule_ProvideStudentTaskModelFactory;
import com.ixvora.teacher.di.module.StudentTaskModule_ProvideStudentTaskViewFactory;
import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.ixvora.teacher.mvp.model.StudentTaskModel;
import com.ixvora.teacher.mvp.model.StudentTaskModel_Factory;
import com.ixvora.teacher.mvp.presenter.StudentTaskPresenter;
import com.ixvora.teacher.mvp.presenter.StudentTaskPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentTaskActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentTaskComponent implements StudentTaskComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Single cached model whose only input is the repository manager.
   */
  private Provider<StudentTaskModel> studentTaskModelProvider;

  private Provider<StudentTaskContract.Model> provideStudentTaskModelProvider;

  private Provider<StudentTaskContract.View> provideStudentTaskViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<StudentTaskPresenter> studentTaskPresenterProvider;

  private DaggerStudentTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned before the model factory is created, since the factory keeps this
    // reference; if it were moved below, the factory would hold null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.studentTaskModelProvider =
        DoubleCheck.provider(StudentTaskModel_Factory.create(repositoryManagerProvider));
    this.provideStudentTaskModelProvider =
        DoubleCheck.provider(StudentTaskModule_ProvideStudentTaskModelFactory.create(builder.studentTaskModule, studentTaskModelProvider));
    // The view binding needs only the module, so its place relative to the model providers is
    // free. It must still come before the presenter factory.
    this.provideStudentTaskViewProvider =
        DoubleCheck.provider(StudentTaskModule_ProvideStudentTaskViewFactory.create(builder.studentTaskModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The first get on this provider pulls the model, view and error handler in turn. Later gets
    // return the same presenter.
    this.studentTaskPresenterProvider =
        DoubleCheck.provider(StudentTaskPresenter_Factory.create(provideStudentTaskModelProvider, provideStudentTaskViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(StudentTaskActivity studentTaskActivity) {
    injectStudentTaskActivity(studentTaskActivity);
  }

  /**
   * Fills the presenter member declared by the base activity. Injecting a second activity with the
   * same component gives it the same presenter instance.
   */
  private StudentTaskActivity injectStudentTaskActivity(StudentTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, studentTaskPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads through to the AppComponent on every get, and a null result becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private StudentTaskModule studentTaskModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is still unset, checking the module
     * first. Only after both pass is the component constructed.
     */
    public StudentTaskComponent build() {
      if (studentTaskModule == null) {
        throw new IllegalStateException(StudentTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentTaskComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder so calls can be
     * chained.
     */
    public Builder studentTaskModule(StudentTaskModule studentTaskModule) {
      this.studentTaskModule = Preconditions.checkNotNull(studentTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
