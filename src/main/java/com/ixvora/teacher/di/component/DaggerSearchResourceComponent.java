/*
 * Wires and injects the presenter for SearchResourceActivity from a SearchResourceModule and an
 * AppComponent. The repository manager from the AppComponent feeds SearchResourceModel, and the
 * module re-exposes it and the view as contract types. The presenter is built from those plus the
 * RxErrorHandler. Model, contract model, view and presenter are each created once per component
 * instance, on first demand from inject.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.SearchResourceModule;
import com.ixvora.teacher.di.module.SearchResourceModule_ProvideSearchResourceModelFactory;
import com.ixvora.teacher.di.module.SearchResourceModule_ProvideSearchResourceViewFactory;
import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.ixvora.teacher.mvp.model.SearchResourceModel;
import com.ixvora.teacher.mvp.model.SearchResourceModel_Factory;
import com.ixvora.teacher.mvp.presenter.SearchResourcePresenter;
import com.ixvora.teacher.mvp.presenter.SearchResourcePresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.SearchResourceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchResourceComponent implements SearchResourceComponent {
  /**
   * Unmemoized adapter; every get() goes back to the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SearchResourceModel> searchResourceModelProvider;

  private Provider<SearchResourceContract.Model> provideSearchResourceModelProvider;

  private Provider<SearchResourceContract.View> provideSearchResourceViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SearchResourcePresenter> searchResourcePresenterProvider;

  private DaggerSearchResourceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns the same object afterwards, even
    // under concurrent first calls.
    this.searchResourceModelProvider =
        DoubleCheck.provider(SearchResourceModel_Factory.create(repositoryManagerProvider));
    // Captures searchResourceModelProvider as it is now, so this line must stay after that
    // assignment.
    this.provideSearchResourceModelProvider =
        DoubleCheck.provider(SearchResourceModule_ProvideSearchResourceModelFactory.create(builder.searchResourceModule, searchResourceModelProvider));
    // Depends only on the module, so the view handed to the presenter is whatever that module
    // instance provides.
    this.provideSearchResourceViewProvider =
        DoubleCheck.provider(SearchResourceModule_ProvideSearchResourceViewFactory.create(builder.searchResourceModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Last step because it needs the two contract providers and the error handler provider to be
    // assigned already.
    this.searchResourcePresenterProvider =
        DoubleCheck.provider(SearchResourcePresenter_Factory.create(provideSearchResourceModelProvider, provideSearchResourceViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Injecting a second activity through the same component instance reuses the presenter already
   * created.
   */
  @Override
  public void inject(SearchResourceActivity searchResourceActivity) {
    injectSearchResourceActivity(searchResourceActivity);
  }

  private SearchResourceActivity injectSearchResourceActivity(SearchResourceActivity instance) {
    // Calling get() here is what first creates the model, view and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchResourcePresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent yields null.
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

  /**
   * Both values must be set before build(); a null passed to either setter fails at once rather
   * than at build time.
   */
  public static final class Builder {
    private SearchResourceModule searchResourceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Reports the module first when both inputs are missing, then the AppComponent.
     */
    public SearchResourceComponent build() {
      if (searchResourceModule == null) {
        throw new IllegalStateException(SearchResourceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResourceComponent(this);
    }

    public Builder searchResourceModule(SearchResourceModule searchResourceModule) {
      this.searchResourceModule = Preconditions.checkNotNull(searchResourceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
