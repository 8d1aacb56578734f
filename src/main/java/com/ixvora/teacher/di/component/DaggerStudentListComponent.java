/*
 * Supplies one StudentListPresenter to StudentListActivity and three fragments, built from a
 * StudentListModule and an AppComponent. The AppComponent provides six values: repository manager,
 * Gson and Application go into StudentListModel, while the RxErrorHandler, Application,
 * ImageLoader and AppManager go into the presenter alongside the module's contract model and view.
 * The Application adapter is shared by both consumers. The presenter and everything under it are
 * memoized, so every target injected through one component instance gets the same presenter,
 * created on the first inject call.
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
import com.ixvora.teacher.di.module.StudentListModule;
import com.ixvora.teacher.di.module.StudentListModule_ProvideStudentListModelFactory;
import com.ixvora.teacher.di.module.StudentListModule_ProvideStudentListViewFactory;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.model.StudentListModel;
import com.ixvora.teacher.mvp.model.StudentListModel_Factory;
import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.ixvora.teacher.mvp.presenter.StudentListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.assistant.StudentListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search.SearchListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.teacher.StudentTotalListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentListComponent implements StudentListComponent {
  /**
   * The AppComponent adapters below are plain pass-throughs; each get() calls the AppComponent
   * again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Used twice: once by the model factory and once by the presenter factory.
   */
  private ApplicationProvider applicationProvider;

  private Provider<StudentListModel> studentListModelProvider;

  private Provider<StudentListContract.Model> provideStudentListModelProvider;

  private Provider<StudentListContract.View> provideStudentListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<StudentListPresenter> studentListPresenterProvider;

  private DaggerStudentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built once per component; its factory reads the repository manager, Gson and
    // Application only when DoubleCheck first runs it.
    this.studentListModelProvider =
        DoubleCheck.provider(StudentListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model provider, because create() captures that field's current value;
    // reordered, it would capture null and fail only at first presenter creation.
    this.provideStudentListModelProvider =
        DoubleCheck.provider(StudentListModule_ProvideStudentListModelFactory.create(builder.studentListModule, studentListModelProvider));
    // The view comes from the module alone, so one StudentListModule decides the view for every
    // injected target.
    this.provideStudentListViewProvider =
        DoubleCheck.provider(StudentListModule_ProvideStudentListViewFactory.create(builder.studentListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // These three adapters must be assigned before the presenter factory below takes them.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes six providers; applicationProvider is the same adapter object passed to
    // the model, so both receive whatever the AppComponent's application() returns.
    this.studentListPresenterProvider =
        DoubleCheck.provider(StudentListPresenter_Factory.create(provideStudentListModelProvider, provideStudentListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StudentListActivity studentListActivity) {
    injectStudentListActivity(studentListActivity);
  }

  /**
   * On the same component this yields the same presenter as the activity and the other two
   * fragment overloads.
   */
  @Override
  public void inject(StudentListFragment studentListFragment) {
    injectStudentListFragment(studentListFragment);
  }

  @Override
  public void inject(SearchListFragment searchListFragment) {
    injectSearchListFragment(searchListFragment);
  }

  @Override
  public void inject(StudentTotalListFragment studentTotalListFragment) {
    injectStudentTotalListFragment(studentTotalListFragment);
  }

  private StudentListActivity injectStudentListActivity(StudentListActivity instance) {
    // Whichever target is injected first triggers creation of the presenter, model and view; later
    // targets only reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, studentListPresenterProvider.get());
    return instance;
  }

  private StudentListFragment injectStudentListFragment(StudentListFragment instance) {
    // Fragments are injected through BaseFragment_MembersInjector, but all three draw from the
    // same memoized presenter provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, studentListPresenterProvider.get());
    return instance;
  }

  private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studentListPresenterProvider.get());
    return instance;
  }

  private StudentTotalListFragment injectStudentTotalListFragment(StudentTotalListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studentListPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message rather than passing a null repository
      // manager into the model.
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

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Same null guard, here for the ImageLoader that only the presenter receives.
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
      // Same null guard for the AppManager, which also goes only to the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needs both a StudentListModule and an AppComponent; each setter throws NullPointerException on
   * null and returns this for chaining.
   */
  public static final class Builder {
    private StudentListModule studentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, module before AppComponent;
     * only then is the component constructed and its providers wired.
     */
    public StudentListComponent build() {
      if (studentListModule == null) {
        throw new IllegalStateException(StudentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentListComponent(this);
    }

    public Builder studentListModule(StudentListModule studentListModule) {
      this.studentListModule = Preconditions.checkNotNull(studentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
