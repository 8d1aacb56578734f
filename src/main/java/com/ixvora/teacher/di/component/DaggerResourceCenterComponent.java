/*
 * Supplies one ResourceCenterPresenter to both ResourceCenterActivity and ResourceListFragment,
 * built from a ResourceCenterModule and an AppComponent. initialize only wires providers. The
 * repository manager feeds ResourceCenterModel, and the module exposes that model and the view as
 * contract types. Those two, with the RxErrorHandler, feed the presenter. Because the presenter
 * provider is memoized, every activity and fragment injected through the same component instance
 * shares one presenter object. A separately built component creates its own.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.ResourceCenterModule;
import com.ixvora.teacher.di.module.ResourceCenterModule_ProvideResourceCenterModelFactory;
import com.ixvora.teacher.di.module.ResourceCenterModule_ProvideResourceCenterViewFactory;
import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.ixvora.teacher.mvp.model.ResourceCenterModel;
import com.ixvora.teacher.mvp.model.ResourceCenterModel_Factory;
import com.ixvora.teacher.mvp.presenter.ResourceCenterPresenter;
import com.ixvora.teacher.mvp.presenter.ResourceCenterPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceCenterActivity;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResourceCenterComponent implements ResourceCenterComponent {
  /**
   * Not memoized: each get() asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ResourceCenterModel> resourceCenterModelProvider;

  private Provider<ResourceCenterContract.Model> provideResourceCenterModelProvider;

  private Provider<ResourceCenterContract.View> provideResourceCenterViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ResourceCenterPresenter> resourceCenterPresenterProvider;

  private DaggerResourceCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck so the model is built once per component, on the first request.
    this.resourceCenterModelProvider =
        DoubleCheck.provider(ResourceCenterModel_Factory.create(repositoryManagerProvider));
    // Assigned after resourceCenterModelProvider because create() captures that field's current
    // value; reordering would pass null and fail only at first presenter creation.
    this.provideResourceCenterModelProvider =
        DoubleCheck.provider(ResourceCenterModule_ProvideResourceCenterModelFactory.create(builder.resourceCenterModule, resourceCenterModelProvider));
    // The view comes from the module alone, so the module instance given to the Builder decides
    // which view the presenter talks to.
    this.provideResourceCenterViewProvider =
        DoubleCheck.provider(ResourceCenterModule_ProvideResourceCenterViewFactory.create(builder.resourceCenterModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter provider is also memoized, which is what makes the activity and fragment
    // injections below share one instance.
    this.resourceCenterPresenterProvider =
        DoubleCheck.provider(ResourceCenterPresenter_Factory.create(provideResourceCenterModelProvider, provideResourceCenterViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ResourceCenterActivity resourceCenterActivity) {
    injectResourceCenterActivity(resourceCenterActivity);
  }

  /**
   * On the same component this receives the same presenter object as the activity overload, not a
   * new one.
   */
  @Override
  public void inject(ResourceListFragment resourceListFragment) {
    injectResourceListFragment(resourceListFragment);
  }

  private ResourceCenterActivity injectResourceCenterActivity(ResourceCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, resourceCenterPresenterProvider.get());
    return instance;
  }

  private ResourceListFragment injectResourceListFragment(ResourceListFragment instance) {
    // Fragments go through BaseFragment_MembersInjector instead of the activity injector, but the
    // presenter comes from the same provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, resourceCenterPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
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
   * build() requires both fields; each setter throws NullPointerException on null, so a missing
   * value can only mean a setter was never called.
   */
  public static final class Builder {
    private ResourceCenterModule resourceCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * With both inputs missing, the module check runs first and its name is the one reported.
     */
    public ResourceCenterComponent build() {
      if (resourceCenterModule == null) {
        throw new IllegalStateException(ResourceCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResourceCenterComponent(this);
    }

    public Builder resourceCenterModule(ResourceCenterModule resourceCenterModule) {
      this.resourceCenterModule = Preconditions.checkNotNull(resourceCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
