/*
 * Assembles the attendance teacher screen: from an AppComponent and an AttendanceTeacherModule, it
 * builds a chain of providers that ends in the presenter, which inject() places into an
 * AttendanceTeacherActivity. Shared objects (repository manager, Gson, Application,
 * RxErrorHandler) are read from the AppComponent through small adapters. The model, view and
 * presenter are cached per component instance. Both inputs must be set on the Builder before
 * build(), and no model, view or presenter is made until inject() first asks for the presenter.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.AttendanceTeacherModule;
import com.ixvora.teacher.di.module.AttendanceTeacherModule_ProvideAttendanceTeacherModelFactory;
import com.ixvora.teacher.di.module.AttendanceTeacherModule_ProvideAttendanceTeacherViewFactory;
import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.ixvora.teacher.mvp.model.AttendanceTeacherModel;
import com.ixvora.teacher.mvp.model.AttendanceTeacherModel_Factory;
import com.ixvora.teacher.mvp.presenter.AttendanceTeacherPresenter;
import com.ixvora.teacher.mvp.presenter.AttendanceTeacherPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.AttendanceTeacherActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttendanceTeacherComponent implements AttendanceTeacherComponent {
  /**
   * These adapters are not cached, so each get() calls the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes the first get() build the model from the repository manager, Gson and
   * Application, and later calls return that same object.
   */
  private Provider<AttendanceTeacherModel> attendanceTeacherModelProvider;

  /**
   * The module builds this from the concrete model provider, and it is cached too, so the
   * presenter always receives one model per component.
   */
  private Provider<AttendanceTeacherContract.Model> provideAttendanceTeacherModelProvider;

  private Provider<AttendanceTeacherContract.View> provideAttendanceTeacherViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<AttendanceTeacherPresenter> attendanceTeacherPresenterProvider;

  private DaggerAttendanceTeacherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapters are created first because the factories below capture these provider fields;
    // building a factory before its inputs would give it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.attendanceTeacherModelProvider =
        DoubleCheck.provider(AttendanceTeacherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module reference is read from the Builder here, so changing the Builder after build()
    // has no effect on this component.
    this.provideAttendanceTeacherModelProvider =
        DoubleCheck.provider(AttendanceTeacherModule_ProvideAttendanceTeacherModelFactory.create(builder.attendanceTeacherModule, attendanceTeacherModelProvider));
    this.provideAttendanceTeacherViewProvider =
        DoubleCheck.provider(AttendanceTeacherModule_ProvideAttendanceTeacherViewFactory.create(builder.attendanceTeacherModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.attendanceTeacherPresenterProvider =
        DoubleCheck.provider(AttendanceTeacherPresenter_Factory.create(provideAttendanceTeacherModelProvider, provideAttendanceTeacherViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The presenter provider is cached, so injecting two activities with one component gives both
   * the same presenter object.
   */
  @Override
  public void inject(AttendanceTeacherActivity attendanceTeacherActivity) {
    injectAttendanceTeacherActivity(attendanceTeacherActivity);
  }

  private AttendanceTeacherActivity injectAttendanceTeacherActivity(AttendanceTeacherActivity instance) {
    // The first call creates the model, view and presenter; a null from the AppComponent surfaces
    // here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, attendanceTeacherPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws a NullPointerException carrying this message when the AppComponent
      // returns null.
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

  /**
   * Holds the two required inputs; the setters chain by returning this and may be called in any
   * order.
   */
  public static final class Builder {
    private AttendanceTeacherModule attendanceTeacherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public AttendanceTeacherComponent build() {
      if (attendanceTeacherModule == null) {
        throw new IllegalStateException(AttendanceTeacherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceTeacherComponent(this);
    }

    public Builder attendanceTeacherModule(AttendanceTeacherModule attendanceTeacherModule) {
      // A null argument is rejected at once with a NullPointerException rather than at build().
      this.attendanceTeacherModule = Preconditions.checkNotNull(attendanceTeacherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
