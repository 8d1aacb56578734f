/*
 * Wires a presenter into RenewMyClassActivity. The Builder must receive a RenewMyClassModule and
 * an AppComponent before build() will create the component. initialize() links providers so that
 * the presenter depends on a contract model and view supplied by the module and on the
 * AppComponent's RxErrorHandler. The concrete model needs only the repository manager. Because the
 * model, view and presenter providers are wrapped in DoubleCheck, one component yields one
 * presenter however many times inject() is called.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.RenewMyClassModule;
import com.ixvora.teacher.di.module.RenewMyClassModule_ProvideRenewMyClassModelFactory;
import com.ixvora.teacher.di.module.RenewMyClassModule_ProvideRenewMyClassViewFactory;
import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.ixvora.teacher.mvp.model.RenewMyClassModel;
import com.ixvora.teacher.mvp.model.RenewMyClassModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewMyClassPresenter;
import com.ixvora.teacher.mvp.presenter.RenewMyClassPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewMyClassActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewMyClassComponent implements RenewMyClassComponent {
  /**
   * Not cached itself: every get() calls repositoryManager() on the AppComponent. In practice it
   * runs once per component, because its only consumer is the DoubleCheck-wrapped model provider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RenewMyClassModel> renewMyClassModelProvider;

  private Provider<RenewMyClassContract.Model> provideRenewMyClassModelProvider;

  private Provider<RenewMyClassContract.View> provideRenewMyClassViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RenewMyClassPresenter> renewMyClassPresenterProvider;

  private DaggerRenewMyClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.renewMyClassModelProvider =
        DoubleCheck.provider(RenewMyClassModel_Factory.create(repositoryManagerProvider));
    this.provideRenewMyClassModelProvider =
        DoubleCheck.provider(RenewMyClassModule_ProvideRenewMyClassModelFactory.create(builder.renewMyClassModule, renewMyClassModelProvider));
    // The module is the sole source of the view; no AppComponent service takes part in it.
    this.provideRenewMyClassViewProvider =
        DoubleCheck.provider(RenewMyClassModule_ProvideRenewMyClassViewFactory.create(builder.renewMyClassModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.renewMyClassPresenterProvider =
        DoubleCheck.provider(RenewMyClassPresenter_Factory.create(provideRenewMyClassModelProvider, provideRenewMyClassViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenewMyClassActivity renewMyClassActivity) {
    injectRenewMyClassActivity(renewMyClassActivity);
  }

  /**
   * The first call builds the presenter and the model beneath it. Later calls on the same
   * component return those same objects, so a second activity injected through one component would
   * share the presenter.
   */
  private RenewMyClassActivity injectRenewMyClassActivity(RenewMyClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewMyClassPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fails with NullPointerException and the given message if the AppComponent hands back null.
     */
    @Override
    public IRepositoryManager get() {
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
   * Instances come only from builder(), because the constructor is private. Both fields are
   * required.
   */
  public static final class Builder {
    private RenewMyClassModule renewMyClassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The order of the checks decides the message: with both values missing, the
     * IllegalStateException names RenewMyClassModule first.
     */
    public RenewMyClassComponent build() {
      if (renewMyClassModule == null) {
        throw new IllegalStateException(RenewMyClassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewMyClassComponent(this);
    }

    /**
     * Null is rejected immediately by Preconditions.checkNotNull, and a repeat call replaces the
     * previous module.
     */
    public Builder renewMyClassModule(RenewMyClassModule renewMyClassModule) {
      this.renewMyClassModule = Preconditions.checkNotNull(renewMyClassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
