/*
 * Wires the home screen activity and its fragments to one shared presenter. The builder collects a
 * module and an application-level component, and initialize chains providers from the application
 * services through the model and view to the presenter. Providers wrapped in DoubleCheck keep the
 * first instance they create for the life of this component. So the activity and every fragment
 * injected through the same component share one presenter, model and view. Application services
 * are read through small adapter providers, which fetch them from the application component on
 * each request and reject null.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.di.module.HomeIndexModule_ProvideHomeIndexModelFactory;
import com.ixvora.teacher.di.module.HomeIndexModule_ProvideHomeIndexViewFactory;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.model.HomeIndexModel;
import com.ixvora.teacher.mvp.model.HomeIndexModel_Factory;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.calendar.CalendarFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.CourseFragment;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity_MembersInjector;
import com.ixvora.teacher.mvp.ui.activity.home.message.MessageFragment;
import com.ixvora.teacher.mvp.ui.activity.home.message.SysNotifyFragment;
import com.ixvora.teacher.mvp.ui.activity.home.mine.MineFragment;
import com.ixvora.teacher.mvp.ui.activity.home.renew.RenewListFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeIndexComponent implements HomeIndexComponent {
  /**
   * Memoized: the model is built once from the repository manager, Gson and Application providers.
   * The contract-typed provider below hands this same instance out through the module.
   */
  private Provider<HomeIndexModel> homeIndexModelProvider;

  private Provider<HomeIndexContract.Model> provideHomeIndexModelProvider;

  private Provider<HomeIndexContract.View> provideHomeIndexViewProvider;

  /**
   * Not memoized itself, but it is only read while the memoized presenter is being created, so the
   * handler is requested once per component through this path.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<HomeIndexPresenter> homeIndexPresenterProvider;

  /**
   * Used only by the activity injection, which reads the error handler straight from the
   * application component rather than through rxErrorHandlerProvider. It is assigned at the end of
   * initialize.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both the module and the
   * application component are set.
   */
  private DaggerHomeIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order because each factory keeps the provider references
    // it is given when created. Creating a factory before its input provider would hand it a field
    // that is still null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck caches the first value, so the repository manager, Gson and Application are
    // fetched when the model is first needed; every later request gets that same model.
    this.homeIndexModelProvider =
        DoubleCheck.provider(
            HomeIndexModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module turns the concrete model into the contract interface, and memoizing here keeps
    // that to one module call per component.
    this.provideHomeIndexModelProvider =
        DoubleCheck.provider(
            HomeIndexModule_ProvideHomeIndexModelFactory.create(
                builder.homeIndexModule, homeIndexModelProvider));

    this.provideHomeIndexViewProvider =
        DoubleCheck.provider(
            HomeIndexModule_ProvideHomeIndexViewFactory.create(builder.homeIndexModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    // Nothing is constructed until the first inject call asks for the presenter. For example,
    // injecting HomeIndexActivity and then CourseFragment on one component gives both the same
    // presenter object.
    this.homeIndexPresenterProvider =
        DoubleCheck.provider(
            HomeIndexPresenter_Factory.create(
                provideHomeIndexModelProvider,
                provideHomeIndexViewProvider,
                rxErrorHandlerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeIndexActivity homeIndexActivity) {
    injectHomeIndexActivity(homeIndexActivity);
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    injectCourseFragment(courseFragment);
  }

  @Override
  public void inject(SysNotifyFragment sysNotifyFragment) {
  }


  @Override
  public void inject(CalendarFragment calendarFragment) {
    injectCalendarFragment(calendarFragment);
  }

  @Override
  public void inject(RenewListFragment renewListFragment) {
    injectRenewListFragment(renewListFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * First sets the presenter through the base activity injector, then the activity's own error
   * handler field. The handler is fetched from appComponent on every call, and a null result
   * throws NullPointerException with the shown message.
   */
  private HomeIndexActivity injectHomeIndexActivity(HomeIndexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homeIndexPresenterProvider.get());
    HomeIndexActivity_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each fragment injector below fills only the base fragment presenter field, taking the memoized
   * presenter shared with the activity.
   */
  private CourseFragment injectCourseFragment(CourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeIndexPresenterProvider.get());
    return instance;
  }

  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeIndexPresenterProvider.get());
    return instance;
  }

  private RenewListFragment injectRenewListFragment(RenewListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeIndexPresenterProvider.get());
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeIndexPresenterProvider.get());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeIndexPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts one application-level service to a Provider without caching. Each get() asks the
   * application component again and throws NullPointerException if it returns null; the next three
   * classes follow the same pattern for their own service.
   */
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

  /**
   * Collects the two required inputs. Each setter throws NullPointerException on null, returns the
   * builder for chaining, and a repeated call keeps the last value.
   */
  public static final class Builder {
    private HomeIndexModule homeIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, so when both are missing the error
     * names the module. Every call constructs a new component with its own set of memoized
     * instances.
     */
    public HomeIndexComponent build() {
      if (homeIndexModule == null) {
        throw new IllegalStateException(HomeIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeIndexComponent(this);
    }

    public Builder homeIndexModule(HomeIndexModule homeIndexModule) {
      this.homeIndexModule = Preconditions.checkNotNull(homeIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
