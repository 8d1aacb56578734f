/*
 * Provides a single CourseDetailPresenter to CourseDetailActivity and six of its fragments, built
 * from AppComponent services and a CourseDetailModule. Builder gathers the module and the
 * AppComponent, and build() rejects either one missing. initialize() links six wrapper providers
 * over the AppComponent to the cached model, view and presenter providers without creating
 * anything. Each inject() overload forwards to a private helper that stores the presenter through
 * the activity or fragment base-class members injector. Because the presenter provider is wrapped
 * in DoubleCheck, the activity and fragments injected by one component all receive the same
 * presenter.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.CourseDetailModule;
import com.ixvora.teacher.di.module.CourseDetailModule_ProvideCourseDetailModelFactory;
import com.ixvora.teacher.di.module.CourseDetailModule_ProvideCourseDetailViewFactory;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.model.CourseDetailModel;
import com.ixvora.teacher.mvp.model.CourseDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseResourceFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseStudentFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseStudentTabFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.TestReportFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.before.CourseBeforeFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.task.CourseTaskFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseDetailComponent implements CourseDetailComponent {
  /**
   * The services here come only from the AppComponent and are looked up again on every get(). The
   * three cached providers below are what make objects shared.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * This wrapper is used twice, once by the model factory and once by the presenter factory. As a
   * result, appComponent.application() can run up to two times per component.
   */
  private ApplicationProvider applicationProvider;

  private Provider<CourseDetailModel> courseDetailModelProvider;

  private Provider<CourseDetailContract.Model> provideCourseDetailModelProvider;

  private Provider<CourseDetailContract.View> provideCourseDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private DaggerCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() captures the provider fields at the moment it is called, so every
   * dependency is assigned before its consumer. Six providers must exist before the presenter
   * factory, and the three services must exist before the model factory. Moving the presenter line
   * up would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built from the repository manager, Gson and Application on the first get() and
    // cached for this component's lifetime.
    this.courseDetailModelProvider =
        DoubleCheck.provider(CourseDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCourseDetailModelProvider =
        DoubleCheck.provider(CourseDetailModule_ProvideCourseDetailModelFactory.create(builder.courseDetailModule, courseDetailModelProvider));
    this.provideCourseDetailViewProvider =
        DoubleCheck.provider(CourseDetailModule_ProvideCourseDetailViewFactory.create(builder.courseDetailModule));
    // These three wrappers exist only for the presenter, which is the only consumer shown for the
    // error handler, image loader and app manager.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order must match the factory's create() signature: model, view, error handler,
    // application, image loader, then app manager. For example, injecting the activity and then
    // three fragments through one component builds one model and one presenter. It also calls
    // appComponent.repositoryManager() once.
    this.courseDetailPresenterProvider =
        DoubleCheck.provider(CourseDetailPresenter_Factory.create(provideCourseDetailModelProvider, provideCourseDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each public overload only delegates; the private helpers return the instance, but these
   * methods discard it.
   */
  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    injectCourseDetailActivity(courseDetailActivity);
  }

  @Override
  public void inject(CourseResourceFragment courseResourceFragment) {
    injectCourseResourceFragment(courseResourceFragment);
  }

  @Override
  public void inject(CourseStudentFragment courseStudentFragment) {
    injectCourseStudentFragment(courseStudentFragment);
  }

  @Override
  public void inject(CourseStudentTabFragment courseStudentTabFragment) {
    injectCourseStudentTabFragment(courseStudentTabFragment);
  }

  @Override
  public void inject(TestReportFragment testReportFragment) {
    injectTestReportFragment(testReportFragment);
  }

  @Override
  public void inject(CourseBeforeFragment courseBeforeFragment) {
    injectCourseBeforeFragment(courseBeforeFragment);
  }

  @Override
  public void inject(CourseTaskFragment courseTaskFragment) {
    injectCourseTaskFragment(courseTaskFragment);
  }

  /**
   * The activity goes through the activity base-class injector, while the six fragments below use
   * the fragment one. Both receive the same cached presenter object.
   */
  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  /**
   * A fragment injected through a different component instance would get a separate presenter;
   * sharing holds only within one component.
   */
  private CourseResourceFragment injectCourseResourceFragment(CourseResourceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  private CourseStudentFragment injectCourseStudentFragment(CourseStudentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  private CourseStudentTabFragment injectCourseStudentTabFragment(CourseStudentTabFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  private TestReportFragment injectTestReportFragment(TestReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  private CourseBeforeFragment injectCourseBeforeFragment(CourseBeforeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Last of the fragment helpers. To add a new fragment, add an overload and a helper following
   * the same pattern; the overload must also appear in CourseDetailComponent, which this class
   * implements.
   */
  private CourseTaskFragment injectCourseTaskFragment(CourseTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Each wrapper below adapts one AppComponent accessor to Provider and does no caching.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent makes this throw a NullPointerException with the message, so
      // the failure surfaces when the model or presenter is first built.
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
   * Unlike the repository, Gson and Application wrappers, this one and the app manager wrapper
   * feed only the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CourseDetailModule courseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters reject null, so these checks only catch a setter that was never called. When
     * both are missing, the module check runs first and is the one reported.
     */
    public CourseDetailComponent build() {
      if (courseDetailModule == null) {
        throw new IllegalStateException(CourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailComponent(this);
    }

    public Builder courseDetailModule(CourseDetailModule courseDetailModule) {
      this.courseDetailModule = Preconditions.checkNotNull(courseDetailModule);
      return this;
    }

    /**
     * Returns the same builder for chaining; a second call overwrites the stored AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
