/*
 * Provides RenewRateListActivity with a presenter built from a module and the shared AppComponent.
 * The Builder enforces that both are present, and initialize() chains the providers. The concrete
 * model receives the repository manager and Gson, and it reaches the presenter through the module
 * as the contract model. The presenter also takes the module's view and the RxErrorHandler. Each
 * DoubleCheck-wrapped provider makes its object at most once per component, so repeated injections
 * share the whole graph under the presenter.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.RenewRateListModule;
import com.ixvora.teacher.di.module.RenewRateListModule_ProvideRenewRateListModelFactory;
import com.ixvora.teacher.di.module.RenewRateListModule_ProvideRenewRateListViewFactory;
import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.ixvora.teacher.mvp.model.RenewRateListModel;
import com.ixvora.teacher.mvp.model.RenewRateListModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewRateListPresenter;
import com.ixvora.teacher.mvp.presenter.RenewRateListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewRateListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewRateListComponent implements RenewRateListComponent {
  /**
   * Like the Gson provider below, this asks the AppComponent again on each get(). Caching happens
   * only in the DoubleCheck providers that use it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Cached per component. Gson and the repository manager are fetched from the AppComponent once,
   * when this model is first built.
   */
  private Provider<RenewRateListModel> renewRateListModelProvider;

  private Provider<RenewRateListContract.Model> provideRenewRateListModelProvider;

  private Provider<RenewRateListContract.View> provideRenewRateListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RenewRateListPresenter> renewRateListPresenterProvider;

  private DaggerRenewRateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.renewRateListModelProvider =
        DoubleCheck.provider(RenewRateListModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideRenewRateListModelProvider =
        DoubleCheck.provider(RenewRateListModule_ProvideRenewRateListModelFactory.create(builder.renewRateListModule, renewRateListModelProvider));
    this.provideRenewRateListViewProvider =
        DoubleCheck.provider(RenewRateListModule_ProvideRenewRateListViewFactory.create(builder.renewRateListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.renewRateListPresenterProvider =
        DoubleCheck.provider(RenewRateListPresenter_Factory.create(provideRenewRateListModelProvider, provideRenewRateListViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenewRateListActivity renewRateListActivity) {
    injectRenewRateListActivity(renewRateListActivity);
  }

  /**
   * The first get() constructs the presenter, which in turn constructs the model. Further inject()
   * calls on this component reuse that presenter.
   */
  private RenewRateListActivity injectRenewRateListActivity(RenewRateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewRateListPresenterProvider.get());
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

    /**
     * Throws NullPointerException with the given message when the AppComponent's gson() returns
     * null. The failure surfaces during the first inject(), since that is when the model is built.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
   * Created only through builder(). The fields stay null until their setters run.
   */
  public static final class Builder {
    private RenewRateListModule renewRateListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * With neither field set, the module check fires first and its class name appears in the
     * IllegalStateException message. With only the module set, the message names AppComponent.
     */
    public RenewRateListComponent build() {
      if (renewRateListModule == null) {
        throw new IllegalStateException(RenewRateListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewRateListComponent(this);
    }

    /**
     * Null is rejected at once rather than at build(), and calling the setter again replaces the
     * module.
     */
    public Builder renewRateListModule(RenewRateListModule renewRateListModule) {
      this.renewRateListModule = Preconditions.checkNotNull(renewRateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
