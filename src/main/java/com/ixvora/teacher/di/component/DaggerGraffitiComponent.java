/*
 * Wires GraffitiActivity with a presenter and an RxPermissions instance. The Builder needs a
 * GraffitiModule and an AppComponent. The model here takes only the repository manager from the
 * AppComponent. The presenter takes the contract model, the view and the error handler. The module
 * also supplies RxPermissions, injected as a second member after the presenter. Every DoubleCheck
 * provider builds on first get and then reuses its value for the component's lifetime.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.permission.RxPermissions;
import com.ixvora.teacher.di.module.GraffitiModule;
import com.ixvora.teacher.di.module.GraffitiModule_ProvideGraffitiModelFactory;
import com.ixvora.teacher.di.module.GraffitiModule_ProvideGraffitiViewFactory;
import com.ixvora.teacher.di.module.GraffitiModule_ProvideRxPermissionsFactory;
import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.ixvora.teacher.mvp.model.GraffitiModel;
import com.ixvora.teacher.mvp.model.GraffitiModel_Factory;
import com.ixvora.teacher.mvp.presenter.GraffitiPresenter;
import com.ixvora.teacher.mvp.presenter.GraffitiPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.graffiti.GraffitiActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.graffiti.GraffitiActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reachable only through builder(), so both required inputs are checked before any wiring.
 */
public final class DaggerGraffitiComponent implements GraffitiComponent {
  /**
   * Queries the AppComponent on each get; no caching.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<GraffitiModel> graffitiModelProvider;

  private Provider<GraffitiContract.Model> provideGraffitiModelProvider;

  /**
   * Comes from the GraffitiModule alone.
   */
  private Provider<GraffitiContract.View> provideGraffitiViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<GraffitiPresenter> graffitiPresenterProvider;

  /**
   * Also supplied by the module, independent of the presenter chain, and cached so one
   * RxPermissions is shared per component.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerGraffitiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create captures the provider references passed to it, so dependencies are assigned first;
   * RxPermissions needs none of the others, so its position is free.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Only the repository manager is needed to build this model; DoubleCheck makes that happen
    // once.
    this.graffitiModelProvider =
        DoubleCheck.provider(GraffitiModel_Factory.create(repositoryManagerProvider));
    // Wraps the cached model provider, so the contract model and the concrete model are one
    // instance.
    this.provideGraffitiModelProvider =
        DoubleCheck.provider(GraffitiModule_ProvideGraffitiModelFactory.create(builder.graffitiModule, graffitiModelProvider));
    this.provideGraffitiViewProvider =
        DoubleCheck.provider(GraffitiModule_ProvideGraffitiViewFactory.create(builder.graffitiModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter gets three providers, in the order its factory's create method declares.
    this.graffitiPresenterProvider =
        DoubleCheck.provider(GraffitiPresenter_Factory.create(provideGraffitiModelProvider, provideGraffitiViewProvider, rxErrorHandlerProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(GraffitiModule_ProvideRxPermissionsFactory.create(builder.graffitiModule));
  }

  @Override
  public void inject(GraffitiActivity graffitiActivity) {
    injectGraffitiActivity(graffitiActivity);
  }

  private GraffitiActivity injectGraffitiActivity(GraffitiActivity instance) {
    // The presenter is fetched first, which lazily builds the contract model, view and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, graffitiPresenterProvider.get());
    // Second member injection; its provider is independent, so swapping these two lines changes
    // only which object is built first.
    GraffitiActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
    private GraffitiModule graffitiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GraffitiComponent build() {
      // Fails with IllegalStateException naming the unset type if the module was never supplied.
      if (graffitiModule == null) {
        throw new IllegalStateException(GraffitiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGraffitiComponent(this);
    }

    public Builder graffitiModule(GraffitiModule graffitiModule) {
      // Null is rejected on the spot, so build only sees null for a setter never called.
      this.graffitiModule = Preconditions.checkNotNull(graffitiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
