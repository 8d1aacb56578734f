/*
 * Builds the object graph that gives a MiddleClassActivity its presenter. The repository manager
 * and the error handler come from an AppComponent, and the model and view bindings come from a
 * MiddleClassModule. Callers use builder(), set both inputs, call build() and then inject().
 * initialize links the providers in dependency order. The DoubleCheck-wrapped providers each keep
 * the first object they produce, so one component instance gives the same presenter, model and
 * view to every activity it injects.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.MiddleClassModule;
import com.ixvora.teacher.di.module.MiddleClassModule_ProvideMiddleClassModelFactory;
import com.ixvora.teacher.di.module.MiddleClassModule_ProvideMiddleClassViewFactory;
import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.ixvora.teacher.mvp.model.MiddleClassModel;
import com.ixvora.teacher.mvp.model.MiddleClassModel_Factory;
import com.ixvora.teacher.mvp.presenter.MiddleClassPresenter;
import com.ixvora.teacher.mvp.presenter.MiddleClassPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.middleclass.MiddleClassActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMiddleClassComponent implements MiddleClassComponent {
  /**
   * Not cached, so each get() asks the AppComponent again. The caching happens in the DoubleCheck
   * providers built on top of it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MiddleClassModel> middleClassModelProvider;

  private Provider<MiddleClassContract.Model> provideMiddleClassModelProvider;

  private Provider<MiddleClassContract.View> provideMiddleClassViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * DoubleCheck calls the wrapped factory only on the first get(). Nothing in the chain is built
   * until the first injection.
   */
  private Provider<MiddleClassPresenter> middleClassPresenterProvider;

  private DaggerMiddleClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create() receives whatever the referenced fields hold at that moment,
   * so a provider that is assigned after a factory that uses it would be passed to that factory as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.middleClassModelProvider =
        DoubleCheck.provider(MiddleClassModel_Factory.create(repositoryManagerProvider));
    this.provideMiddleClassModelProvider =
        DoubleCheck.provider(MiddleClassModule_ProvideMiddleClassModelFactory.create(builder.middleClassModule, middleClassModelProvider));
    this.provideMiddleClassViewProvider =
        DoubleCheck.provider(MiddleClassModule_ProvideMiddleClassViewFactory.create(builder.middleClassModule));
    // Only the presenter uses this provider, so it just has to be assigned before the presenter's
    // factory is created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.middleClassPresenterProvider =
        DoubleCheck.provider(MiddleClassPresenter_Factory.create(provideMiddleClassModelProvider, provideMiddleClassViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MiddleClassActivity middleClassActivity) {
    injectMiddleClassActivity(middleClassActivity);
  }

  private MiddleClassActivity injectMiddleClassActivity(MiddleClassActivity instance) {
    // Writes the presenter into the activity's mPresenter field. A second activity injected by
    // this same component gets the same presenter object, because the presenter provider is
    // DoubleCheck-wrapped.
    BaseActivity_MembersInjector.injectMPresenter(instance, middleClassPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Preconditions.checkNotNull throws NullPointerException with this message when the
      // AppComponent returns null. The check runs at each get(), not when the component is built.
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
    private MiddleClassModule middleClassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MiddleClassComponent build() {
      // Both inputs are required. The module is checked first, so if neither was set the exception
      // names MiddleClassModule.
      if (middleClassModule == null) {
        throw new IllegalStateException(MiddleClassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMiddleClassComponent(this);
    }

    public Builder middleClassModule(MiddleClassModule middleClassModule) {
      // Null is rejected here with NullPointerException, so build() only sees null when this
      // setter was never called. Calling it again replaces the earlier module.
      this.middleClassModule = Preconditions.checkNotNull(middleClassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
