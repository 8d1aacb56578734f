/*
 * Assembles the dependencies for GraduateSchoolActivity and injects its presenter. The Builder
 * must receive a GraduateSchoolModule and an AppComponent. initialize wires AppComponent bridges
 * for the repository manager, Gson and Application into the model. The module exposes the model
 * and a view under the contract types. The presenter factory takes those plus the error handler,
 * Application, image loader and app manager. No object is made until inject requests the
 * presenter, and the DoubleCheck wrappers then keep one model, view and presenter for each
 * component instance.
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
import com.ixvora.teacher.di.module.GraduateSchoolModule;
import com.ixvora.teacher.di.module.GraduateSchoolModule_ProvideGraduateSchoolModelFactory;
import com.ixvora.teacher.di.module.GraduateSchoolModule_ProvideGraduateSchoolViewFactory;
import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.ixvora.teacher.mvp.model.GraduateSchoolModel;
import com.ixvora.teacher.mvp.model.GraduateSchoolModel_Factory;
import com.ixvora.teacher.mvp.presenter.GraduateSchoolPresenter;
import com.ixvora.teacher.mvp.presenter.GraduateSchoolPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.school.GraduateSchoolActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only builder() can create instances, guaranteeing both inputs were checked in Builder.build.
 */
public final class DaggerGraduateSchoolComponent implements GraduateSchoolComponent {
  /**
   * Uncached bridge: each get calls the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The one GraduateSchoolModel for this component, cached and shared through
   * provideGraduateSchoolModelProvider.
   */
  private Provider<GraduateSchoolModel> graduateSchoolModelProvider;

  private Provider<GraduateSchoolContract.Model> provideGraduateSchoolModelProvider;

  /**
   * Supplied purely by the GraduateSchoolModule passed to the builder.
   */
  private Provider<GraduateSchoolContract.View> provideGraduateSchoolViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject on this component receives the same presenter.
   */
  private Provider<GraduateSchoolPresenter> graduateSchoolPresenterProvider;

  private DaggerGraduateSchoolComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the references
   * given to it; a line moved above its dependency would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes construction happen once, on the first get, and returns the same model
    // thereafter.
    this.graduateSchoolModelProvider =
        DoubleCheck.provider(GraduateSchoolModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built on the cached model provider, so the contract-typed model and the concrete one are the
    // same object.
    this.provideGraduateSchoolModelProvider =
        DoubleCheck.provider(GraduateSchoolModule_ProvideGraduateSchoolModelFactory.create(builder.graduateSchoolModule, graduateSchoolModelProvider));
    // Cached as well, so presenter and any other reader get one view instance.
    this.provideGraduateSchoolViewProvider =
        DoubleCheck.provider(GraduateSchoolModule_ProvideGraduateSchoolViewFactory.create(builder.graduateSchoolModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model factory; the six arguments match the order of
    // the presenter factory's create parameters.
    this.graduateSchoolPresenterProvider =
        DoubleCheck.provider(GraduateSchoolPresenter_Factory.create(provideGraduateSchoolModelProvider, provideGraduateSchoolViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GraduateSchoolActivity graduateSchoolActivity) {
    injectGraduateSchoolActivity(graduateSchoolActivity);
  }

  private GraduateSchoolActivity injectGraduateSchoolActivity(GraduateSchoolActivity instance) {
    // The first get here builds the presenter and, through it, the contract model, view and model,
    // calling the AppComponent getters at that point.
    BaseActivity_MembersInjector.injectMPresenter(instance, graduateSchoolPresenterProvider.get());
    return instance;
  }

  /**
   * This and the following bridge classes differ only in which AppComponent getter they forward
   * and the type they return.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, get throws NullPointerException with this message
      // instead of passing null on.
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

  /**
   * Stores the required module and AppComponent; setters can be called in any order, the last
   * non-null call taking effect.
   */
  public static final class Builder {
    private GraduateSchoolModule graduateSchoolModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GraduateSchoolComponent build() {
      // An unset input stops the build with IllegalStateException naming its type, before
      // initialize runs.
      if (graduateSchoolModule == null) {
        throw new IllegalStateException(GraduateSchoolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGraduateSchoolComponent(this);
    }

    public Builder graduateSchoolModule(GraduateSchoolModule graduateSchoolModule) {
      // Null is refused right away with NullPointerException, so the build check only catches a
      // setter that was never called.
      this.graduateSchoolModule = Preconditions.checkNotNull(graduateSchoolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
