/*
 * Creates the presenter for RenewStudentDetailActivity. It wires more app-wide services than the
 * other renew screens: the presenter receives the RxErrorHandler, the Application and the
 * AppManager besides the contract model and view. The Builder must be given a
 * RenewStudentDetailModule and an AppComponent before build() runs initialize(). The concrete
 * model uses the repository manager, Gson and Application, and the module exposes it as the
 * contract model. The model, module model, view and presenter providers are DoubleCheck-wrapped,
 * so one component creates each of them at most once, on the first inject().
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.RenewStudentDetailModule;
import com.ixvora.teacher.di.module.RenewStudentDetailModule_ProvideRenewStudentDetailModelFactory;
import com.ixvora.teacher.di.module.RenewStudentDetailModule_ProvideRenewStudentDetailViewFactory;
import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.ixvora.teacher.mvp.model.RenewStudentDetailModel;
import com.ixvora.teacher.mvp.model.RenewStudentDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewStudentDetailPresenter;
import com.ixvora.teacher.mvp.presenter.RenewStudentDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewStudentDetailComponent implements RenewStudentDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by two consumers: the model factory and the presenter factory both hold this same
   * provider. Since it does not cache, each of them calls application() on the AppComponent
   * separately.
   */
  private ApplicationProvider applicationProvider;

  private Provider<RenewStudentDetailModel> renewStudentDetailModelProvider;

  private Provider<RenewStudentDetailContract.Model> provideRenewStudentDetailModelProvider;

  private Provider<RenewStudentDetailContract.View> provideRenewStudentDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The only screen here that pulls in the AppManager. The presenter receives it directly, not
   * through the model.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<RenewStudentDetailPresenter> renewStudentDetailPresenterProvider;

  private DaggerRenewStudentDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.renewStudentDetailModelProvider =
        DoubleCheck.provider(RenewStudentDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRenewStudentDetailModelProvider =
        DoubleCheck.provider(RenewStudentDetailModule_ProvideRenewStudentDetailModelFactory.create(builder.renewStudentDetailModule, renewStudentDetailModelProvider));
    this.provideRenewStudentDetailViewProvider =
        DoubleCheck.provider(RenewStudentDetailModule_ProvideRenewStudentDetailViewFactory.create(builder.renewStudentDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes five providers in this order: contract model, view, error handler,
    // Application and AppManager. The argument order must match the factory's create() signature.
    this.renewStudentDetailPresenterProvider =
        DoubleCheck.provider(RenewStudentDetailPresenter_Factory.create(provideRenewStudentDetailModelProvider, provideRenewStudentDetailViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(RenewStudentDetailActivity renewStudentDetailActivity) {
    injectRenewStudentDetailActivity(renewStudentDetailActivity);
  }

  /**
   * The first get() builds the model, which fetches the repository manager, Gson and Application,
   * and then builds the presenter, which fetches the error handler, Application and AppManager.
   * Later injections on the same component reuse the cached presenter.
   */
  private RenewStudentDetailActivity injectRenewStudentDetailActivity(RenewStudentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewStudentDetailPresenterProvider.get());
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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the given message if appManager() returns null, stopping
     * presenter creation.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both fields are mandatory, and the constructor is private, so instances come from builder()
   * alone.
   */
  public static final class Builder {
    private RenewStudentDetailModule renewStudentDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the
     * IllegalStateException names RenewStudentDetailModule.
     */
    public RenewStudentDetailComponent build() {
      if (renewStudentDetailModule == null) {
        throw new IllegalStateException(RenewStudentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewStudentDetailComponent(this);
    }

    /**
     * Rejects null on the spot through Preconditions.checkNotNull; setting it again keeps the
     * newer module.
     */
    public Builder renewStudentDetailModule(RenewStudentDetailModule renewStudentDetailModule) {
      this.renewStudentDetailModule = Preconditions.checkNotNull(renewStudentDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
