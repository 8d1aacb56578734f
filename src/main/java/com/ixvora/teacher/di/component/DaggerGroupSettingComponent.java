/*
 * Connects the group setting screen to its presenter through a provider graph built from a
 * GroupSettingModule and the shared AppComponent. The repository manager and the error handler
 * come from AppComponent on demand, while the model, the contract model, the view and the
 * presenter are memoized per component. Data flows in one direction, from repository manager to
 * model, from model to the module's Contract.Model, and from Contract.Model, view and error
 * handler to the presenter. The presenter is the only object handed to the activity.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.GroupSettingModule;
import com.ixvora.teacher.di.module.GroupSettingModule_ProvideGroupSettingModelFactory;
import com.ixvora.teacher.di.module.GroupSettingModule_ProvideGroupSettingViewFactory;
import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.ixvora.teacher.mvp.model.GroupSettingModel;
import com.ixvora.teacher.mvp.model.GroupSettingModel_Factory;
import com.ixvora.teacher.mvp.presenter.GroupSettingPresenter;
import com.ixvora.teacher.mvp.presenter.GroupSettingPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupSettingComponent implements GroupSettingComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Single GroupSettingModel for the lifetime of this component, created on first demand from the
   * repository manager.
   */
  private Provider<GroupSettingModel> groupSettingModelProvider;

  private Provider<GroupSettingContract.Model> provideGroupSettingModelProvider;

  private Provider<GroupSettingContract.View> provideGroupSettingViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<GroupSettingPresenter> groupSettingPresenterProvider;

  private DaggerGroupSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created strictly after the ones they depend on. Reordering them would pass
   * unassigned, null fields into the factories, and the failure would only show on the first
   * inject().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.groupSettingModelProvider =
        DoubleCheck.provider(GroupSettingModel_Factory.create(repositoryManagerProvider));
    this.provideGroupSettingModelProvider =
        DoubleCheck.provider(GroupSettingModule_ProvideGroupSettingModelFactory.create(builder.groupSettingModule, groupSettingModelProvider));
    this.provideGroupSettingViewProvider =
        DoubleCheck.provider(GroupSettingModule_ProvideGroupSettingViewFactory.create(builder.groupSettingModule));
    // Unlike the memoized links above, this adapter re-reads AppComponent on every request.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.groupSettingPresenterProvider =
        DoubleCheck.provider(GroupSettingPresenter_Factory.create(provideGroupSettingModelProvider, provideGroupSettingViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Builds the presenter chain on the first call only. Injecting the same or another activity
   * through this component again reuses the presenter already created.
   */
  @Override
  public void inject(GroupSettingActivity groupSettingActivity) {
    injectGroupSettingActivity(groupSettingActivity);
  }

  private GroupSettingActivity injectGroupSettingActivity(GroupSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, groupSettingPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Defers the repository manager lookup until the model is first built, and converts a null
     * result into a NullPointerException with the message shown.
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

  public static final class Builder {
    private GroupSettingModule groupSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is validated first, so with both inputs missing the exception names
     * GroupSettingModule rather than AppComponent.
     */
    public GroupSettingComponent build() {
      if (groupSettingModule == null) {
        throw new IllegalStateException(GroupSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupSettingComponent(this);
    }

    public Builder groupSettingModule(GroupSettingModule groupSettingModule) {
      this.groupSettingModule = Preconditions.checkNotNull(groupSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
