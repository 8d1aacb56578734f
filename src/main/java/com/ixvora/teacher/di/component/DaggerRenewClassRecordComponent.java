/*
 * Builds the objects behind RenewClassRecordFragment. A Builder collects a RenewClassRecordModule
 * and an AppComponent, and build() checks both before creating the component. initialize() then
 * chains providers from app-wide services up to the presenter. inject() asks the top provider for
 * a presenter, which pulls the model and view from the module and the repository manager, Gson,
 * Application and RxErrorHandler from the AppComponent. Each provider wrapped in DoubleCheck
 * creates its object at most once per component, so everything under the presenter is shared for
 * the life of one component instance.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.RenewClassRecordModule;
import com.ixvora.teacher.di.module.RenewClassRecordModule_ProvideRenewClassRecordModelFactory;
import com.ixvora.teacher.di.module.RenewClassRecordModule_ProvideRenewClassRecordViewFactory;
import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.ixvora.teacher.mvp.model.RenewClassRecordModel;
import com.ixvora.teacher.mvp.model.RenewClassRecordModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewClassRecordPresenter;
import com.ixvora.teacher.mvp.presenter.RenewClassRecordPresenter_Factory;
import com.ixvora.teacher.mvp.ui.fragment.RenewClassRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewClassRecordComponent implements RenewClassRecordComponent {
  /**
   * Goes back to the AppComponent on every get(). Only the DoubleCheck-wrapped providers that
   * consume it keep the result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the concrete model once per component. The contract-typed provider below reaches it
   * through the module, not directly.
   */
  private Provider<RenewClassRecordModel> renewClassRecordModelProvider;

  private Provider<RenewClassRecordContract.Model> provideRenewClassRecordModelProvider;

  private Provider<RenewClassRecordContract.View> provideRenewClassRecordViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RenewClassRecordPresenter> renewClassRecordPresenterProvider;

  private DaggerRenewClassRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory captures the provider fields as they
   * stand at that moment. If the model provider line moved below the module's model line, the
   * module factory would receive a null provider. DoubleCheck and the factories build nothing
   * here, so the model and presenter are created on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.renewClassRecordModelProvider =
        DoubleCheck.provider(RenewClassRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRenewClassRecordModelProvider =
        DoubleCheck.provider(RenewClassRecordModule_ProvideRenewClassRecordModelFactory.create(builder.renewClassRecordModule, renewClassRecordModelProvider));
    this.provideRenewClassRecordViewProvider =
        DoubleCheck.provider(RenewClassRecordModule_ProvideRenewClassRecordViewFactory.create(builder.renewClassRecordModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.renewClassRecordPresenterProvider =
        DoubleCheck.provider(RenewClassRecordPresenter_Factory.create(provideRenewClassRecordModelProvider, provideRenewClassRecordViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenewClassRecordFragment renewClassRecordFragment) {
    injectRenewClassRecordFragment(renewClassRecordFragment);
  }

  /**
   * On first use, get() triggers the whole chain: the presenter factory asks for the model, and
   * the model asks the AppComponent for the repository manager, Gson and Application. A second
   * inject() on the same component receives the same presenter instance, not a new one.
   */
  private RenewClassRecordFragment injectRenewClassRecordFragment(RenewClassRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, renewClassRecordPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, this throws NullPointerException with the given message. A
     * missing app-wide service therefore fails when the presenter is first created, not later
     * inside the model.
     */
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

  /**
   * Both fields start null and are filled only through the setters. build() refuses to continue
   * until both are set.
   */
  public static final class Builder {
    private RenewClassRecordModule renewClassRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if neither value was set, the IllegalStateException names
     * RenewClassRecordModule rather than AppComponent.
     */
    public RenewClassRecordComponent build() {
      if (renewClassRecordModule == null) {
        throw new IllegalStateException(RenewClassRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewClassRecordComponent(this);
    }

    /**
     * A null argument fails right here with NullPointerException, not later at build(). Calling
     * this twice keeps the last module passed.
     */
    public Builder renewClassRecordModule(RenewClassRecordModule renewClassRecordModule) {
      this.renewClassRecordModule = Preconditions.checkNotNull(renewClassRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
