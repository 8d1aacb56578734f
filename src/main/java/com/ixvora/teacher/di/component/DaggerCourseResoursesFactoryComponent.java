/*
 * Supplies one CourseResoursesFactoryPresenter to CourseResoursesFactoryActivity and its two list
 * fragments. It draws the repository manager, Gson and error handler from an AppComponent, and the
 * model and view bindings from a CourseResoursesFactoryModule. Builder stores both sources and
 * build() throws unless each was set. The constructor only connects providers, and objects are
 * created on the first inject(). The chain runs from presenter to module model and view, then to
 * the concrete model, then to the AppComponent wrappers. DoubleCheck caching means every target
 * injected by one component shares a single presenter and model.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.CourseResoursesFactoryModule;
import com.ixvora.teacher.di.module.CourseResoursesFactoryModule_ProvideCourseResoursesFactoryModelFactory;
import com.ixvora.teacher.di.module.CourseResoursesFactoryModule_ProvideCourseResoursesFactoryViewFactory;
import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.ixvora.teacher.mvp.model.CourseResoursesFactoryModel;
import com.ixvora.teacher.mvp.model.CourseResoursesFactoryModel_Factory;
import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter;
import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.CourseResoursesFactoryActivity;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.FailConvertResourseListFragment;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.WaitConvertResourseListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseResoursesFactoryComponent implements CourseResoursesFactoryComponent {
  /**
   * The two wrappers used by the model query the AppComponent on each get(); the cached model
   * provider means they are normally asked once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Caches the concrete model. The module's provider below caches what the module returns when
   * given this model.
   */
  private Provider<CourseResoursesFactoryModel> courseResoursesFactoryModelProvider;

  private Provider<CourseResoursesFactoryContract.Model> provideCourseResoursesFactoryModelProvider;

  /**
   * The view comes solely from the module, with no other inputs, and is cached after the first
   * request.
   */
  private Provider<CourseResoursesFactoryContract.View> provideCourseResoursesFactoryViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CourseResoursesFactoryPresenter> courseResoursesFactoryPresenterProvider;

  private DaggerCourseResoursesFactoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the provider fields passed to it, so assignments run in dependency
   * order: wrappers, model, module model and view, error handler, presenter. Reordering so a
   * factory precedes one of its inputs would give it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Unlike some sibling components, this model takes only the repository manager and Gson, with
    // no Application.
    this.courseResoursesFactoryModelProvider =
        DoubleCheck.provider(CourseResoursesFactoryModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideCourseResoursesFactoryModelProvider =
        DoubleCheck.provider(CourseResoursesFactoryModule_ProvideCourseResoursesFactoryModelFactory.create(builder.courseResoursesFactoryModule, courseResoursesFactoryModelProvider));
    this.provideCourseResoursesFactoryViewProvider =
        DoubleCheck.provider(CourseResoursesFactoryModule_ProvideCourseResoursesFactoryViewFactory.create(builder.courseResoursesFactoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter receives the contract model and view from the module plus the error handler.
    // On its first get(), it triggers the whole chain down to the two AppComponent lookups.
    this.courseResoursesFactoryPresenterProvider =
        DoubleCheck.provider(CourseResoursesFactoryPresenter_Factory.create(provideCourseResoursesFactoryModelProvider, provideCourseResoursesFactoryViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The public overloads delegate to private helpers, which return the instance; that return value
   * is ignored here.
   */
  @Override
  public void inject(CourseResoursesFactoryActivity courseResoursesFactoryActivity) {
    injectCourseResoursesFactoryActivity(courseResoursesFactoryActivity);
  }

  @Override
  public void inject(FailConvertResourseListFragment failConvertResourseListFragment) {
    injectFailConvertResourseListFragment(failConvertResourseListFragment);
  }

  @Override
  public void inject(WaitConvertResourseListFragment waitConvertResourseListFragment) {
    injectWaitConvertResourseListFragment(waitConvertResourseListFragment);
  }

  /**
   * The activity uses the activity base-class injector, and the two fragments use the fragment
   * one. All three read the same cached presenter.
   */
  private CourseResoursesFactoryActivity injectCourseResoursesFactoryActivity(CourseResoursesFactoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, courseResoursesFactoryPresenterProvider.get());
    return instance;
  }

  /**
   * Injecting this fragment and the wait-list fragment through the same component gives both the
   * presenter that the activity received. This lets the three share one presenter state.
   */
  private FailConvertResourseListFragment injectFailConvertResourseListFragment(FailConvertResourseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseResoursesFactoryPresenterProvider.get());
    return instance;
  }

  private WaitConvertResourseListFragment injectWaitConvertResourseListFragment(WaitConvertResourseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseResoursesFactoryPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent each time and does not cache; the DoubleCheck around the model limits
     * how often this runs.
     */
    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message at the
      // point the model is first built.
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

  /**
   * Only the presenter factory consumes this wrapper.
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

  public static final class Builder {
    private CourseResoursesFactoryModule courseResoursesFactoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters have already refused null, so these checks catch only a setter that was skipped. The
     * module is tested first and is therefore the one named when both are absent.
     */
    public CourseResoursesFactoryComponent build() {
      if (courseResoursesFactoryModule == null) {
        throw new IllegalStateException(CourseResoursesFactoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseResoursesFactoryComponent(this);
    }

    /**
     * Chainable; a later call replaces the stored module, which matters only if it happens before
     * build().
     */
    public Builder courseResoursesFactoryModule(CourseResoursesFactoryModule courseResoursesFactoryModule) {
      this.courseResoursesFactoryModule = Preconditions.checkNotNull(courseResoursesFactoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
