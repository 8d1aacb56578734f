/*
 * Builds the teacher-detail activity's presenter, the widest graph here, from a
 * TeacherDetailModule and an AppComponent. initialize creates six AppComponent adapters that read
 * through on every call: repository manager, Gson, Application, RxErrorHandler, ImageLoader and
 * AppManager. The first three feed the model, and the module maps model and view onto the contract
 * types. The presenter then takes those two bindings plus the error handler, Application,
 * ImageLoader and AppManager. Model, view bindings and presenter are cached by DoubleCheck, so
 * they are built once on the first inject and shared afterwards.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.TeacherDetailModule;
import com.ixvora.teacher.di.module.TeacherDetailModule_ProvideTeacherDetailModelFactory;
import com.ixvora.teacher.di.module.TeacherDetailModule_ProvideTeacherDetailViewFactory;
import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.ixvora.teacher.mvp.model.TeacherDetailModel;
import com.ixvora.teacher.mvp.model.TeacherDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.TeacherDetailPresenter;
import com.ixvora.teacher.mvp.presenter.TeacherDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher.TeacherDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherDetailComponent implements TeacherDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by two consumers, the model factory and the presenter factory. Because it does not
   * cache, each of them triggers its own call to the AppComponent.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Built once per component from the repository manager, Gson and Application adapters.
   */
  private Provider<TeacherDetailModel> teacherDetailModelProvider;

  private Provider<TeacherDetailContract.Model> provideTeacherDetailModelProvider;

  private Provider<TeacherDetailContract.View> provideTeacherDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * ImageLoader and AppManager reach only the presenter; the model never sees them.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TeacherDetailPresenter> teacherDetailPresenterProvider;

  private DaggerTeacherDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters must exist before any factory that takes them, because the factories keep the
    // references passed at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.teacherDetailModelProvider =
        DoubleCheck.provider(TeacherDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Hands the module the cached concrete model; the presenter below reads the model only through
    // this contract binding.
    this.provideTeacherDetailModelProvider =
        DoubleCheck.provider(TeacherDetailModule_ProvideTeacherDetailModelFactory.create(builder.teacherDetailModule, teacherDetailModelProvider));
    this.provideTeacherDetailViewProvider =
        DoubleCheck.provider(TeacherDetailModule_ProvideTeacherDetailViewFactory.create(builder.teacherDetailModule));
    // These three are needed only by the presenter factory, so they just have to be assigned
    // before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six inputs in a fixed order: model binding, view binding, error handler, Application,
    // ImageLoader, AppManager. The first get resolves them all, and later gets return the cached
    // presenter.
    this.teacherDetailPresenterProvider =
        DoubleCheck.provider(TeacherDetailPresenter_Factory.create(provideTeacherDetailModelProvider, provideTeacherDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TeacherDetailActivity teacherDetailActivity) {
    injectTeacherDetailActivity(teacherDetailActivity);
  }

  /**
   * Sets the presenter member declared by the base activity. The first call constructs model and
   * presenter, and any later call on this component reuses them.
   */
  private TeacherDetailActivity injectTeacherDetailActivity(TeacherDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, teacherDetailPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every adapter in this class follows the same pattern: it calls the AppComponent on each
      // get and converts a null result into a NullPointerException carrying this message.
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
      // Queried only when the presenter is first built, since the presenter provider caches its
      // result.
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
    private TeacherDetailModule teacherDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first one missing.
     */
    public TeacherDetailComponent build() {
      if (teacherDetailModule == null) {
        throw new IllegalStateException(TeacherDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherDetailComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so a successful set always leaves a non-null
     * module for build.
     */
    public Builder teacherDetailModule(TeacherDetailModule teacherDetailModule) {
      this.teacherDetailModule = Preconditions.checkNotNull(teacherDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
