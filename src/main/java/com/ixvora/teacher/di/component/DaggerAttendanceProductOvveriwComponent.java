/*
 * Wires the object graph for AttendanceProductOvveriwActivity. The Builder needs the screen's
 * module and the app-wide AppComponent. initialize chains providers from app services to the
 * model, view, class list, adapter and presenter. inject then hands the presenter, adapter and
 * layout manager to the activity. Each module-backed provider is wrapped in DoubleCheck, so one
 * component hands out one shared instance of each. That is why the presenter and the activity get
 * the very same adapter, and why the adapter and presenter share one class list.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwModelFactory;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwViewFactory;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule_ProvideClassListFactory;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule_ProvideLayoutManagerFactory;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule_ProvideUserAdapterFactory;
import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.ixvora.teacher.mvp.model.AttendanceProductOvveriwModel;
import com.ixvora.teacher.mvp.model.AttendanceProductOvveriwModel_Factory;
import com.ixvora.teacher.mvp.presenter.AttendanceProductOvveriwPresenter;
import com.ixvora.teacher.mvp.presenter.AttendanceProductOvveriwPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview.AttendanceProductOvveriwActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview.AttendanceProductOvveriwActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import javax.inject.Provider;

public final class DaggerAttendanceProductOvveriwComponent implements AttendanceProductOvveriwComponent {
  /**
   * These three, and the error-handler provider, forward to AppComponent on each get() without
   * caching; whatever scope AppComponent gives its objects is what applies.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AttendanceProductOvveriwModel> attendanceProductOvveriwModelProvider;

  private Provider<AttendanceProductOvveriwContract.Model> provideAttendanceProductOvveriwModelProvider;

  private Provider<AttendanceProductOvveriwContract.View> provideAttendanceProductOvveriwViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> provideClassListProvider;

  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<AttendanceProductOvveriwPresenter> attendanceProductOvveriwPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so instances only come from Builder.build, after both required inputs have been
   * checked.
   */
  private DaggerAttendanceProductOvveriwComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each provider must be assigned before any factory that takes it. For
    // example the class list (1321) comes before the adapter (1323), which comes before the
    // presenter (1325); reordering them would pass null providers into the factories.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds the model and later calls return that same
    // object for the life of this component.
    this.attendanceProductOvveriwModelProvider =
        DoubleCheck.provider(AttendanceProductOvveriwModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAttendanceProductOvveriwModelProvider =
        DoubleCheck.provider(AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwModelFactory.create(builder.attendanceProductOvveriwModule, attendanceProductOvveriwModelProvider));
    this.provideAttendanceProductOvveriwViewProvider =
        DoubleCheck.provider(AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwViewFactory.create(builder.attendanceProductOvveriwModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideClassListProvider =
        DoubleCheck.provider(AttendanceProductOvveriwModule_ProvideClassListFactory.create(builder.attendanceProductOvveriwModule));
    // The adapter factory receives the same cached class-list provider as the presenter, so both
    // end up holding one and the same ArrayList instance.
    this.provideUserAdapterProvider =
        DoubleCheck.provider(AttendanceProductOvveriwModule_ProvideUserAdapterFactory.create(builder.attendanceProductOvveriwModule, provideClassListProvider));
    this.attendanceProductOvveriwPresenterProvider =
        DoubleCheck.provider(AttendanceProductOvveriwPresenter_Factory.create(provideAttendanceProductOvveriwModelProvider, provideAttendanceProductOvveriwViewProvider, rxErrorHandlerProvider, provideClassListProvider, provideUserAdapterProvider));
    // Not needed by any other provider; like the others it is only built on the first get(), which
    // happens in inject.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(AttendanceProductOvveriwModule_ProvideLayoutManagerFactory.create(builder.attendanceProductOvveriwModule));
  }

  @Override
  public void inject(AttendanceProductOvveriwActivity attendanceProductOvveriwActivity) {
    injectAttendanceProductOvveriwActivity(attendanceProductOvveriwActivity);
  }

  private AttendanceProductOvveriwActivity injectAttendanceProductOvveriwActivity(AttendanceProductOvveriwActivity instance) {
    // Getting the presenter builds its model, view, class list and adapter on demand. The adapter
    // get() on the next line then returns the cached instance the presenter already holds.
    BaseActivity_MembersInjector.injectMPresenter(instance, attendanceProductOvveriwPresenterProvider.get());
    AttendanceProductOvveriwActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    AttendanceProductOvveriwActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Each of these adapters turns one AppComponent method into a Provider;
   * Preconditions.checkNotNull throws a NullPointerException with the given message if that method
   * returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
    /**
     * Both fields must be set before build; there are no defaults.
     */
    private AttendanceProductOvveriwModule attendanceProductOvveriwModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first
     * and then appComponent.
     */
    public AttendanceProductOvveriwComponent build() {
      if (attendanceProductOvveriwModule == null) {
        throw new IllegalStateException(AttendanceProductOvveriwModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceProductOvveriwComponent(this);
    }

    public Builder attendanceProductOvveriwModule(AttendanceProductOvveriwModule attendanceProductOvveriwModule) {
      // Rejects null at once with a NullPointerException, so build never sees a null that was
      // explicitly passed.
      this.attendanceProductOvveriwModule = Preconditions.checkNotNull(attendanceProductOvveriwModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check as for the module; it returns this so calls can be chained before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
