/*
 * Creates the presenter for EverydaySubjectDetailActivity from an EverydaySubjectDetailModule and
 * an AppComponent gathered by the Builder. The detail model reads the repository manager and Gson
 * from the app component. The module supplies the contract model from that detail model, along
 * with the contract view. The presenter takes both plus the app component's error handler. Apart
 * from the three app-component adapters, every provider is cached, so one component yields one
 * presenter, one model and one view.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.EverydaySubjectDetailModule;
import com.ixvora.teacher.di.module.EverydaySubjectDetailModule_ProvideEverydaySubjectDetailModelFactory;
import com.ixvora.teacher.di.module.EverydaySubjectDetailModule_ProvideEverydaySubjectDetailViewFactory;
import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.ixvora.teacher.mvp.model.EverydaySubjectDetailModel;
import com.ixvora.teacher.mvp.model.EverydaySubjectDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.EverydaySubjectDetailPresenter;
import com.ixvora.teacher.mvp.presenter.EverydaySubjectDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail.EverydaySubjectDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEverydaySubjectDetailComponent implements EverydaySubjectDetailComponent {
  /**
   * Adapters hold only the app component and fetch on demand, so nothing is read from it until a
   * dependent provider is first asked.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<EverydaySubjectDetailModel> everydaySubjectDetailModelProvider;

  private Provider<EverydaySubjectDetailContract.Model> provideEverydaySubjectDetailModelProvider;

  private Provider<EverydaySubjectDetailContract.View> provideEverydaySubjectDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached top-level provider, read by the single inject path.
   */
  private Provider<EverydaySubjectDetailPresenter> everydaySubjectDetailPresenterProvider;

  private DaggerEverydaySubjectDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates adapters before the factories that take them, the detail model before the contract
   * model, and the presenter last. A factory handed a field that has not yet been assigned would
   * receive null, so any new dependency must be assigned above its first reader.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.everydaySubjectDetailModelProvider =
        DoubleCheck.provider(EverydaySubjectDetailModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideEverydaySubjectDetailModelProvider =
        DoubleCheck.provider(EverydaySubjectDetailModule_ProvideEverydaySubjectDetailModelFactory.create(builder.everydaySubjectDetailModule, everydaySubjectDetailModelProvider));
    // Needs only the module; no app-component adapter is passed to the view provider.
    this.provideEverydaySubjectDetailViewProvider =
        DoubleCheck.provider(EverydaySubjectDetailModule_ProvideEverydaySubjectDetailViewFactory.create(builder.everydaySubjectDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.everydaySubjectDetailPresenterProvider =
        DoubleCheck.provider(EverydaySubjectDetailPresenter_Factory.create(provideEverydaySubjectDetailModelProvider, provideEverydaySubjectDetailViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EverydaySubjectDetailActivity everydaySubjectDetailActivity) {
    injectEverydaySubjectDetailActivity(everydaySubjectDetailActivity);
  }

  private EverydaySubjectDetailActivity injectEverydaySubjectDetailActivity(EverydaySubjectDetailActivity instance) {
    // The first call builds the presenter and its chain, and later calls on this component return
    // the same presenter. inject ignores the returned activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, everydaySubjectDetailPresenterProvider.get());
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Each call goes to the app component. Null yields NullPointerException with this message
      // instead of a null handler.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EverydaySubjectDetailModule everydaySubjectDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validates in order: module first, then app component. With only the app component set, the
     * IllegalStateException names EverydaySubjectDetailModule. On success, initialize reads the
     * builder's two fields once.
     */
    public EverydaySubjectDetailComponent build() {
      if (everydaySubjectDetailModule == null) {
        throw new IllegalStateException(EverydaySubjectDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEverydaySubjectDetailComponent(this);
    }

    public Builder everydaySubjectDetailModule(EverydaySubjectDetailModule everydaySubjectDetailModule) {
      // Null is refused with NullPointerException. A second call replaces the first module.
      this.everydaySubjectDetailModule = Preconditions.checkNotNull(everydaySubjectDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
