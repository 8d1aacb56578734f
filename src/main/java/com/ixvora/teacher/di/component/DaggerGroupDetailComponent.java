/*
 * Sets up GroupDetailActivity's presenter with the fewest links among these components. The
 * Builder requires a GroupDetailModule and an AppComponent. The AppComponent provides the
 * repository manager to the model. The module wraps that model and a view as contract types. The
 * presenter combines them with the AppComponent's error handler. All objects are built lazily on
 * the first inject and cached per component instance.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.GroupDetailModule;
import com.ixvora.teacher.di.module.GroupDetailModule_ProvideGroupDetailModelFactory;
import com.ixvora.teacher.di.module.GroupDetailModule_ProvideGroupDetailViewFactory;
import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.ixvora.teacher.mvp.model.GroupDetailModel;
import com.ixvora.teacher.mvp.model.GroupDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.GroupDetailPresenter;
import com.ixvora.teacher.mvp.presenter.GroupDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only builder() creates instances, so both inputs are always checked first.
 */
public final class DaggerGroupDetailComponent implements GroupDetailComponent {
  /**
   * Forwards to the AppComponent each time get is called.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<GroupDetailModel> groupDetailModelProvider;

  private Provider<GroupDetailContract.Model> provideGroupDetailModelProvider;

  private Provider<GroupDetailContract.View> provideGroupDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached presenter, shared by every activity injected through this component.
   */
  private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

  private DaggerGroupDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before the factories that capture them; moving a line up past its
   * dependency would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model needs only the repository manager and is built once on first get.
    this.groupDetailModelProvider =
        DoubleCheck.provider(GroupDetailModel_Factory.create(repositoryManagerProvider));
    // Receives the cached model provider, so both providers return one model object.
    this.provideGroupDetailModelProvider =
        DoubleCheck.provider(GroupDetailModule_ProvideGroupDetailModelFactory.create(builder.groupDetailModule, groupDetailModelProvider));
    this.provideGroupDetailViewProvider =
        DoubleCheck.provider(GroupDetailModule_ProvideGroupDetailViewFactory.create(builder.groupDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Three providers go to the presenter factory in its create parameter order.
    this.groupDetailPresenterProvider =
        DoubleCheck.provider(GroupDetailPresenter_Factory.create(provideGroupDetailModelProvider, provideGroupDetailViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(GroupDetailActivity groupDetailActivity) {
    injectGroupDetailActivity(groupDetailActivity);
  }

  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    // This get drives the lazy construction of presenter, contract model, view and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, groupDetailPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message.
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
    private GroupDetailModule groupDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupDetailComponent build() {
      // Throws IllegalStateException naming the unset type when an input is missing.
      if (groupDetailModule == null) {
        throw new IllegalStateException(GroupDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupDetailComponent(this);
    }

    public Builder groupDetailModule(GroupDetailModule groupDetailModule) {
      // Rejects null immediately with NullPointerException.
      this.groupDetailModule = Preconditions.checkNotNull(groupDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
