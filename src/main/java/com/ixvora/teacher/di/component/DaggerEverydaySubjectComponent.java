/*
 * Supplies EverydaySubjectActivity with its presenter, built from an EverydaySubjectModule and an
 * AppComponent. The Builder must receive both before build(). initialize then links the app
 * component's repository manager and Gson into the subject model, and the module into the contract
 * model and view. Those, plus the app component's error handler, feed the presenter. The presenter
 * and everything under it are created on first use and cached per component instance.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.EverydaySubjectModule;
import com.ixvora.teacher.di.module.EverydaySubjectModule_ProvideEverydaySubjectModelFactory;
import com.ixvora.teacher.di.module.EverydaySubjectModule_ProvideEverydaySubjectViewFactory;
import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
import com.ixvora.teacher.mvp.model.EverydaySubjectModel;
import com.ixvora.teacher.mvp.model.EverydaySubjectModel_Factory;
import com.ixvora.teacher.mvp.presenter.EverydaySubjectPresenter;
import com.ixvora.teacher.mvp.presenter.EverydaySubjectPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject.EverydaySubjectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEverydaySubjectComponent implements EverydaySubjectComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Cached, so the contract model provider below is fed a single subject model object.
   */
  private Provider<EverydaySubjectModel> everydaySubjectModelProvider;

  private Provider<EverydaySubjectContract.Model> provideEverydaySubjectModelProvider;

  private Provider<EverydaySubjectContract.View> provideEverydaySubjectViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<EverydaySubjectPresenter> everydaySubjectPresenterProvider;

  private DaggerEverydaySubjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives the provider values
   * present when it is created. For example, placing the presenter line before the view line would
   * pass null as its view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.everydaySubjectModelProvider =
        DoubleCheck.provider(EverydaySubjectModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideEverydaySubjectModelProvider =
        DoubleCheck.provider(EverydaySubjectModule_ProvideEverydaySubjectModelFactory.create(builder.everydaySubjectModule, everydaySubjectModelProvider));
    this.provideEverydaySubjectViewProvider =
        DoubleCheck.provider(EverydaySubjectModule_ProvideEverydaySubjectViewFactory.create(builder.everydaySubjectModule));
    // The error handler adapter is assigned just before the presenter, its only consumer in this
    // component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.everydaySubjectPresenterProvider =
        DoubleCheck.provider(EverydaySubjectPresenter_Factory.create(provideEverydaySubjectModelProvider, provideEverydaySubjectViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EverydaySubjectActivity everydaySubjectActivity) {
    injectEverydaySubjectActivity(everydaySubjectActivity);
  }

  private EverydaySubjectActivity injectEverydaySubjectActivity(EverydaySubjectActivity instance) {
    // Fills mPresenter via the base-activity injector. Two activities injected by the same
    // component share one presenter, because the provider behind get() is a DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, everydaySubjectPresenterProvider.get());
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
      // No caching at this level: each call reads appComponent.gson(), and null triggers
      // NullPointerException with this message.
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

  public static final class Builder {
    private EverydaySubjectModule everydaySubjectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when either input was never set; for instance,
     * builder().everydaySubjectModule(m).build() fails on the app component. Otherwise it returns
     * a new component on each call.
     */
    public EverydaySubjectComponent build() {
      if (everydaySubjectModule == null) {
        throw new IllegalStateException(EverydaySubjectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEverydaySubjectComponent(this);
    }

    public Builder everydaySubjectModule(EverydaySubjectModule everydaySubjectModule) {
      this.everydaySubjectModule = Preconditions.checkNotNull(everydaySubjectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately instead of waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
