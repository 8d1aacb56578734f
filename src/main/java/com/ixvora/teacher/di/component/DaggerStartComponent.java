/*
 * Creates and injects the presenter for StartActivity from a StartModule and an AppComponent.
 * Three AppComponent values feed StartModel: the repository manager, Gson and the Application. The
 * module exposes that model and the view as contract types, and those two with the RxErrorHandler
 * build StartPresenter. The AppComponent adapters are read on every request, while the model,
 * contract model, view and presenter are each built once per component instance when inject first
 * needs them.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.StartModule;
import com.ixvora.teacher.di.module.StartModule_ProvideStartModelFactory;
import com.ixvora.teacher.di.module.StartModule_ProvideStartViewFactory;
import com.ixvora.teacher.mvp.contract.StartContract;
import com.ixvora.teacher.mvp.model.StartModel;
import com.ixvora.teacher.mvp.model.StartModel_Factory;
import com.ixvora.teacher.mvp.presenter.StartPresenter;
import com.ixvora.teacher.mvp.presenter.StartPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.start.StartActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartComponent implements StartComponent {
  /**
   * Each of these adapters holds the AppComponent and reads its value on every get(); none caches.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Application is needed only by the model in this component; the presenter does not receive it.
   */
  private ApplicationProvider applicationProvider;

  private Provider<StartModel> startModelProvider;

  private Provider<StartContract.Model> provideStartModelProvider;

  private Provider<StartContract.View> provideStartViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<StartPresenter> startPresenterProvider;

  private DaggerStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // All three model inputs must be assigned before the model factory below, because create()
    // captures their current values.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // StartModel_Factory gets three providers, read only when DoubleCheck first builds the model;
    // later gets return that same model.
    this.startModelProvider =
        DoubleCheck.provider(StartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow startModelProvider; the module's provide method receives the memoized model, so
    // the contract model and concrete model are one object per component.
    this.provideStartModelProvider =
        DoubleCheck.provider(StartModule_ProvideStartModelFactory.create(builder.startModule, startModelProvider));
    // Only the module is involved, so the StartModule passed to the Builder determines the view.
    this.provideStartViewProvider =
        DoubleCheck.provider(StartModule_ProvideStartViewFactory.create(builder.startModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built last since it needs both contract providers and the error handler provider.
    this.startPresenterProvider =
        DoubleCheck.provider(StartPresenter_Factory.create(provideStartModelProvider, provideStartViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(StartActivity startActivity) {
    injectStartActivity(startActivity);
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    // The first injection is what creates the presenter and, through it, the model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
    return instance;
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
      // A null Application from the AppComponent becomes a NullPointerException with this message.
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
   * Requires both a StartModule and an AppComponent; setters reject null with NullPointerException
   * and return this for chaining.
   */
  public static final class Builder {
    private StartModule startModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset input, checking the module before the
     * AppComponent.
     */
    public StartComponent build() {
      if (startModule == null) {
        throw new IllegalStateException(StartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartComponent(this);
    }

    public Builder startModule(StartModule startModule) {
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
