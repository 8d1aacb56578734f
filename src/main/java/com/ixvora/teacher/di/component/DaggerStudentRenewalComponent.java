/*
 * Wires the student-renewal fragment to its presenter. A Builder collects a StudentRenewalModule
 * and an AppComponent, and the private constructor runs initialize once to chain providers: the
 * repository manager, Gson and Application feed the model, the module maps model and view onto the
 * contract types, and those plus the RxErrorHandler feed the presenter. Nothing is built in
 * initialize. The chain runs lazily the first time inject asks the presenter provider for a value.
 * DoubleCheck-wrapped providers create their value once and then return that same instance, so
 * every fragment injected through one component instance shares one model, view binding and
 * presenter.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.StudentRenewalModule;
import com.ixvora.teacher.di.module.StudentRenewalModule_ProvideStudentRenewalModelFactory;
import com.ixvora.teacher.di.module.StudentRenewalModule_ProvideStudentRenewalViewFactory;
import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.ixvora.teacher.mvp.model.StudentRenewalModel;
import com.ixvora.teacher.mvp.model.StudentRenewalModel_Factory;
import com.ixvora.teacher.mvp.presenter.StudentRenewalPresenter;
import com.ixvora.teacher.mvp.presenter.StudentRenewalPresenter_Factory;
import com.ixvora.teacher.mvp.ui.fragment.RenewStudentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentRenewalComponent implements StudentRenewalComponent {
  /**
   * The four AppComponent adapter fields cache nothing: each get asks the AppComponent again and
   * turns a null result into a NullPointerException.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so one component instance yields one StudentRenewalModel, built from
   * the three adapters above.
   */
  private Provider<StudentRenewalModel> studentRenewalModelProvider;

  /**
   * Exposes the contract's Model type through the module, which receives the cached concrete model
   * rather than building its own.
   */
  private Provider<StudentRenewalContract.Model> provideStudentRenewalModelProvider;

  private Provider<StudentRenewalContract.View> provideStudentRenewalViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<StudentRenewalPresenter> studentRenewalPresenterProvider;

  private DaggerStudentRenewalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters must be assigned before the factories below, because each factory keeps the
    // provider objects it is given; a field read before assignment would leave a null inside that
    // factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.studentRenewalModelProvider =
        DoubleCheck.provider(StudentRenewalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStudentRenewalModelProvider =
        DoubleCheck.provider(StudentRenewalModule_ProvideStudentRenewalModelFactory.create(builder.studentRenewalModule, studentRenewalModelProvider));
    this.provideStudentRenewalViewProvider =
        DoubleCheck.provider(StudentRenewalModule_ProvideStudentRenewalViewFactory.create(builder.studentRenewalModule));
    // It only has to exist before the presenter factory that consumes it, so its place after the
    // model and view bindings is harmless.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter takes the module's contract bindings, not studentRenewalModelProvider
    // directly, so its model is whatever the module returns for the cached StudentRenewalModel.
    this.studentRenewalPresenterProvider =
        DoubleCheck.provider(StudentRenewalPresenter_Factory.create(provideStudentRenewalModelProvider, provideStudentRenewalViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenewStudentFragment renewStudentFragment) {
    injectRenewStudentFragment(renewStudentFragment);
  }

  /**
   * Sets the presenter member declared by the base fragment. The first call builds the whole
   * chain, and later calls reuse the cached presenter. inject ignores the returned instance.
   */
  private RenewStudentFragment injectRenewStudentFragment(RenewStudentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studentRenewalPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The AppComponent is read on every get. A null result fails here with this message instead
      // of travelling into the model as a null dependency.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
    private StudentRenewalModule studentRenewalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. If either setter was never called, build throws
     * IllegalStateException naming the missing type. Setters may run in any order, and a repeated
     * call keeps the last value.
     */
    public StudentRenewalComponent build() {
      if (studentRenewalModule == null) {
        throw new IllegalStateException(StudentRenewalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentRenewalComponent(this);
    }

    /**
     * Null is refused at set time with NullPointerException, so build's null checks only catch a
     * setter that was never called.
     */
    public Builder studentRenewalModule(StudentRenewalModule studentRenewalModule) {
      this.studentRenewalModule = Preconditions.checkNotNull(studentRenewalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
