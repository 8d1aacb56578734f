/*
 * Builds and injects the presenter for RenewrateDetailActivity from a RenewrateDetailModule and an
 * AppComponent. The Builder checks that both are set, then initialize wires a provider chain. The
 * AppComponent's repository manager feeds RenewrateDetailModel, and the module exposes that model
 * and the view as contract types. Those two, plus the AppComponent's RxErrorHandler, feed
 * RenewrateDetailPresenter. Wiring creates no objects: the first inject call pulls the chain, and
 * this component instance then keeps the model, view and presenter for later inject calls.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.RenewrateDetailModule;
import com.ixvora.teacher.di.module.RenewrateDetailModule_ProvideRenewrateDetailModelFactory;
import com.ixvora.teacher.di.module.RenewrateDetailModule_ProvideRenewrateDetailViewFactory;
import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.ixvora.teacher.mvp.model.RenewrateDetailModel;
import com.ixvora.teacher.mvp.model.RenewrateDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewrateDetailPresenter;
import com.ixvora.teacher.mvp.presenter.RenewrateDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewrateDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewrateDetailComponent implements RenewrateDetailComponent {
  /**
   * Delegates to the AppComponent on every get(), with no caching of its own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RenewrateDetailModel> renewrateDetailModelProvider;

  private Provider<RenewrateDetailContract.Model> provideRenewrateDetailModelProvider;

  private Provider<RenewrateDetailContract.View> provideRenewrateDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RenewrateDetailPresenter> renewrateDetailPresenterProvider;

  private DaggerRenewrateDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds the model and every later get() on
    // this component returns that same instance, even when two threads race on the first call.
    this.renewrateDetailModelProvider =
        DoubleCheck.provider(RenewrateDetailModel_Factory.create(repositoryManagerProvider));
    // Must come after the model provider is assigned, because create() takes the field's value at
    // this moment; swapping the two steps would hand the factory a null that only fails when the
    // presenter is first requested.
    this.provideRenewrateDetailModelProvider =
        DoubleCheck.provider(RenewrateDetailModule_ProvideRenewrateDetailModelFactory.create(builder.renewrateDetailModule, renewrateDetailModelProvider));
    this.provideRenewrateDetailViewProvider =
        DoubleCheck.provider(RenewrateDetailModule_ProvideRenewrateDetailViewFactory.create(builder.renewrateDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter receives the contract-typed providers rather than the concrete model provider,
    // so it works with whatever the module's provide methods return.
    this.renewrateDetailPresenterProvider =
        DoubleCheck.provider(RenewrateDetailPresenter_Factory.create(provideRenewrateDetailModelProvider, provideRenewrateDetailViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Only sets the presenter field; two activities injected through one component instance receive
   * the same presenter object.
   */
  @Override
  public void inject(RenewrateDetailActivity renewrateDetailActivity) {
    injectRenewrateDetailActivity(renewrateDetailActivity);
  }

  private RenewrateDetailActivity injectRenewrateDetailActivity(RenewrateDetailActivity instance) {
    // This get() is what first creates the model, view and presenter if nothing has been injected
    // yet.
    BaseActivity_MembersInjector.injectMPresenter(instance, renewrateDetailPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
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
   * Both setters must be called before build(), and each setter rejects null at once with a
   * NullPointerException.
   */
  public static final class Builder {
    private RenewrateDetailModule renewrateDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so if both are missing the exception names
     * the module.
     */
    public RenewrateDetailComponent build() {
      if (renewrateDetailModule == null) {
        throw new IllegalStateException(RenewrateDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewrateDetailComponent(this);
    }

    public Builder renewrateDetailModule(RenewrateDetailModule renewrateDetailModule) {
      this.renewrateDetailModule = Preconditions.checkNotNull(renewrateDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
