/*
 * Builds the dependency graph for FindPass2Activity and injects its presenter. The Builder
 * requires a FindPass2Module and an AppComponent. initialize connects AppComponent bridges for the
 * repository manager, Gson and Application to the model. The module adapts that model and supplies
 * a view. The presenter combines these with the error handler, Application, image loader and app
 * manager. All creation is deferred to the first inject, after which cached providers return the
 * same model, view and presenter for the life of this component.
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
import com.ixvora.teacher.di.module.FindPass2Module;
import com.ixvora.teacher.di.module.FindPass2Module_ProvideFindPass2ModelFactory;
import com.ixvora.teacher.di.module.FindPass2Module_ProvideFindPass2ViewFactory;
import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.ixvora.teacher.mvp.model.FindPass2Model;
import com.ixvora.teacher.mvp.model.FindPass2Model_Factory;
import com.ixvora.teacher.mvp.presenter.FindPass2Presenter;
import com.ixvora.teacher.mvp.presenter.FindPass2Presenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step2.FindPass2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor plus static builder() route every instance through Builder.build and its
 * required-input checks.
 */
public final class DaggerFindPass2Component implements FindPass2Component {
  /**
   * Bridge providers like this one query the AppComponent each time get is called; only the
   * DoubleCheck fields cache.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Single cached FindPass2Model; the contract model provider wraps this same instance.
   */
  private Provider<FindPass2Model> findPass2ModelProvider;

  private Provider<FindPass2Contract.Model> provideFindPass2ModelProvider;

  /**
   * Its value comes from FindPass2Module alone; the AppComponent plays no part.
   */
  private Provider<FindPass2Contract.View> provideFindPass2ViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One cached presenter per component, shared by every activity this component injects.
   */
  private Provider<FindPass2Presenter> findPass2PresenterProvider;

  private DaggerFindPass2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed to create, so the lines run top-down with
   * dependencies assigned first; reordering would pass a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapping in DoubleCheck means the model is constructed on the first get and reused
    // afterwards.
    this.findPass2ModelProvider =
        DoubleCheck.provider(FindPass2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so FindPass2Contract.Model and findPass2ModelProvider
    // resolve to one object.
    this.provideFindPass2ModelProvider =
        DoubleCheck.provider(FindPass2Module_ProvideFindPass2ModelFactory.create(builder.findPass2Module, findPass2ModelProvider));
    this.provideFindPass2ViewProvider =
        DoubleCheck.provider(FindPass2Module_ProvideFindPass2ViewFactory.create(builder.findPass2Module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The same applicationProvider feeds both the model and the presenter; arguments follow the
    // parameter order of the presenter factory's create method.
    this.findPass2PresenterProvider =
        DoubleCheck.provider(FindPass2Presenter_Factory.create(provideFindPass2ModelProvider, provideFindPass2ViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FindPass2Activity findPass2Activity) {
    injectFindPass2Activity(findPass2Activity);
  }

  private FindPass2Activity injectFindPass2Activity(FindPass2Activity instance) {
    // Calling get here is what triggers the lazy build of presenter, contract model, view and
    // model, including the AppComponent lookups.
    BaseActivity_MembersInjector.injectMPresenter(instance, findPass2PresenterProvider.get());
    return instance;
  }

  /**
   * Six near-identical bridge classes follow, each storing the AppComponent and forwarding a
   * single getter.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result from the AppComponent into a NullPointerException with this message at
      // get time.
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
   * Holds the two required inputs until build; setters may be repeated, the last non-null value
   * wins.
   */
  public static final class Builder {
    private FindPass2Module findPass2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public FindPass2Component build() {
      // Fails with IllegalStateException naming the unset type before any wiring happens.
      if (findPass2Module == null) {
        throw new IllegalStateException(FindPass2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPass2Component(this);
    }

    public Builder findPass2Module(FindPass2Module findPass2Module) {
      // Rejects null immediately with NullPointerException, so build only finds null if this
      // setter was never called.
      this.findPass2Module = Preconditions.checkNotNull(findPass2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
