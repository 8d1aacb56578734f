/*
 * Implements CourseWareComponent by wiring a chain of providers once, in the constructor, and
 * handing the single presenter they yield to every activity and fragment it injects. The model is
 * built from AppComponent's repository manager and Gson and exposed through CourseWareModule as
 * the contract model. That model is then combined with the module's view and AppComponent's
 * RxErrorHandler into CourseWarePresenter. Every link is wrapped in DoubleCheck, so each object is
 * created on the first inject call and reused for the life of this component instance.
 */
package com.ixvora.teacher.di.component;

import com.google.gson.Gson;
import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.di.module.CourseWareModule_ProvideCourseWareModelFactory;
import com.ixvora.teacher.di.module.CourseWareModule_ProvideCourseWareViewFactory;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.model.CourseWareModel;
import com.ixvora.teacher.mvp.model.CourseWareModel_Factory;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseExamActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseExamFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseWareFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.ManagerNoteFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseWareComponent implements CourseWareComponent {
  /**
   * This is the memoized concrete model. The module provider below wraps it rather than building a
   * model of its own.
   */
  private Provider<CourseWareModel> courseWareModelProvider;

  private Provider<CourseWareContract.Model> provideCourseWareModelProvider;

  /**
   * The view is taken only from the module instance passed to the Builder.
   */
  private Provider<CourseWareContract.View> provideCourseWareViewProvider;

  private Provider<CourseWarePresenter> courseWarePresenterProvider;

  /**
   * The constructor is private so the null checks in build() always run before initialize reads
   * the Builder's fields.
   */
  private DaggerCourseWareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each assignment passes fields set by earlier lines, so moving the
   * presenter above the model providers would hand the factories null fields. Nothing is
   * constructed yet, since DoubleCheck defers creation until the first get().
   */
  private void initialize(final Builder builder) {
    this.courseWareModelProvider =
        DoubleCheck.provider(
            CourseWareModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent)));
    this.provideCourseWareModelProvider =
        DoubleCheck.provider(
            CourseWareModule_ProvideCourseWareModelFactory.create(
                builder.courseWareModule, courseWareModelProvider));
    this.provideCourseWareViewProvider =
        DoubleCheck.provider(
            CourseWareModule_ProvideCourseWareViewFactory.create(builder.courseWareModule));
    this.courseWarePresenterProvider =
        DoubleCheck.provider(
            CourseWarePresenter_Factory.create(
                provideCourseWareModelProvider,
                provideCourseWareViewProvider,
                new RxErrorHandlerProvider(builder.appComponent)));
  }

  @Override
  public void inject(CourseWareActivity activity) {
    injectCourseWareActivity(activity);
  }

  @Override
  public void inject(CourseExamActivity courseExamActivity) {
    injectCourseExamActivity(courseExamActivity);
  }

  @Override
  public void inject(CourseTaskReadOnlyActivity courseTaskReadOnlyActivity) {
    injectCourseTaskReadOnlyActivity(courseTaskReadOnlyActivity);
  }

  @Override
  public void inject(CourseWareFragment courseWareFragment) {
    injectCourseWareFragment(courseWareFragment);
  }

  @Override
  public void inject(CourseExamFragment courseExamFragment) {
    injectCourseExamFragment(courseExamFragment);
  }

  @Override
  public void inject(ManagerNoteFragment managerNoteFragment) {
    injectManagerNoteFragment(managerNoteFragment);
  }

  /**
   * This sets the presenter field declared on the base activity. The provider is memoized, so this
   * is the same instance given to every other target of this component.
   */
  private CourseWareActivity injectCourseWareActivity(CourseWareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, courseWarePresenterProvider.get());
    return instance;
  }

  private CourseExamActivity injectCourseExamActivity(CourseExamActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, courseWarePresenterProvider.get());
    return instance;
  }

  private CourseTaskReadOnlyActivity injectCourseTaskReadOnlyActivity(
      CourseTaskReadOnlyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, courseWarePresenterProvider.get());
    return instance;
  }

  /**
   * Fragments get their presenter through the base fragment injector, from the same memoized
   * provider as the activities.
   */
  private CourseWareFragment injectCourseWareFragment(CourseWareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseWarePresenterProvider.get());
    return instance;
  }

  private CourseExamFragment injectCourseExamFragment(CourseExamFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseWarePresenterProvider.get());
    return instance;
  }

  private ManagerNoteFragment injectManagerNoteFragment(ManagerNoteFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseWarePresenterProvider.get());
    return instance;
  }

  /**
   * The Builder collects the two required inputs. Each setter rejects null immediately with a
   * NullPointerException, and build() throws IllegalStateException naming whichever input was
   * never set.
   */
  public static final class Builder {
    private CourseWareModule courseWareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CourseWareComponent build() {
      if (courseWareModule == null) {
        throw new IllegalStateException(CourseWareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseWareComponent(this);
    }

    public Builder courseWareModule(CourseWareModule courseWareModule) {
      this.courseWareModule = Preconditions.checkNotNull(courseWareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapts AppComponent.gson() to a Provider. Its get() runs only once, because the model
   * provider that consumes it is memoized. A null from AppComponent throws a NullPointerException
   * carrying the message below.
   */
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
   * The same adapter is used for the repository manager, which is read once when CourseWareModel
   * is first built.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter is used for the error handler, which is read once when the presenter is first
   * built.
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
}
