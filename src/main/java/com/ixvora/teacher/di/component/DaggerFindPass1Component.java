/*
 * Wires the dependencies for FindPass1Activity and hands it its presenter. A Builder collects a
 * FindPass1Module and an AppComponent. initialize then links providers in this chain: the
 * AppComponent supplies the repository manager, Gson and Application to the model. The module
 * exposes that model and a view as contract types. The presenter takes the contract model and view
 * plus the error handler, Application, image loader and app manager. Nothing is built until inject
 * asks for the presenter, and the cached providers then keep one model, view and presenter per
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
import com.ixvora.teacher.di.module.FindPass1Module;
import com.ixvora.teacher.di.module.FindPass1Module_ProvideFindPass1ModelFactory;
import com.ixvora.teacher.di.module.FindPass1Module_ProvideFindPass1ViewFactory;
import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.ixvora.teacher.mvp.model.FindPass1Model;
import com.ixvora.teacher.mvp.model.FindPass1Model_Factory;
import com.ixvora.teacher.mvp.presenter.FindPass1Presenter;
import com.ixvora.teacher.mvp.presenter.FindPass1Presenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.findpass.step1.FindPass1Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder(), so a component cannot exist unless Builder.build has checked
 * both inputs.
 */
public final class DaggerFindPass1Component implements FindPass1Component {
  /**
   * Forwards to the AppComponent on every get and caches nothing, unlike the DoubleCheck-wrapped
   * fields.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the single FindPass1Model for this component; provideFindPass1ModelProvider reads
   * through it, so both hand out the same object.
   */
  private Provider<FindPass1Model> findPass1ModelProvider;

  private Provider<FindPass1Contract.Model> provideFindPass1ModelProvider;

  /**
   * Depends only on the FindPass1Module given to the builder, not on the AppComponent.
   */
  private Provider<FindPass1Contract.View> provideFindPass1ViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component give every activity the same presenter
   * instance.
   */
  private Provider<FindPass1Presenter> findPass1PresenterProvider;

  private DaggerFindPass1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Line order matters: each create call stores the provider references it receives at that
   * moment, so a provider must be assigned before a later line passes it on, or a null field would
   * be handed over.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the model and every later get return that same
    // instance.
    this.findPass1ModelProvider =
        DoubleCheck.provider(FindPass1Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to FindPass1Contract.Model, and because it receives the
    // cached provider it wraps the one shared model.
    this.provideFindPass1ModelProvider =
        DoubleCheck.provider(FindPass1Module_ProvideFindPass1ModelFactory.create(builder.findPass1Module, findPass1ModelProvider));
    this.provideFindPass1ViewProvider =
        DoubleCheck.provider(FindPass1Module_ProvideFindPass1ViewFactory.create(builder.findPass1Module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is reused here, so model and presenter read the Application through the
    // same bridge object; the six providers go in the order the presenter factory's create method
    // takes them.
    this.findPass1PresenterProvider =
        DoubleCheck.provider(FindPass1Presenter_Factory.create(provideFindPass1ModelProvider, provideFindPass1ViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FindPass1Activity findPass1Activity) {
    injectFindPass1Activity(findPass1Activity);
  }

  private FindPass1Activity injectFindPass1Activity(FindPass1Activity instance) {
    // The first presenter request starts the lazy chain: presenter, then contract model and view,
    // then the model and its three AppComponent lookups.
    BaseActivity_MembersInjector.injectMPresenter(instance, findPass1PresenterProvider.get());
    return instance;
  }

  /**
   * Each bridge class keeps the AppComponent and forwards exactly one getter; the six differ only
   * in the getter and the returned type.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent turns into a NullPointerException with this message when get
      // runs, not when the component is built.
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
   * The setters can be called in any order and repeated; the last non-null value is kept.
   */
  public static final class Builder {
    private FindPass1Module findPass1Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public FindPass1Component build() {
      // A missing input fails here with IllegalStateException naming the unset type, before any
      // provider is created.
      if (findPass1Module == null) {
        throw new IllegalStateException(FindPass1Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPass1Component(this);
    }

    public Builder findPass1Module(FindPass1Module findPass1Module) {
      // A null argument is rejected at once with NullPointerException, so build sees null only
      // when this setter was never called.
      this.findPass1Module = Preconditions.checkNotNull(findPass1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
