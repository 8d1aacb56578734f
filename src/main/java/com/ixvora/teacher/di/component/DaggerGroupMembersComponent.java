/*
 * Wires the objects behind the group members screen. The Builder collects a GroupMembersModule and
 * the shared AppComponent, and the constructor links providers into one chain: repository manager,
 * then model, then the module's Contract.Model, the view, and the presenter. The model, the
 * contract model, the view and the presenter are each wrapped in DoubleCheck, so each is built
 * once per component, on its first get(), and then reused. Nothing is created until inject() asks
 * for the presenter, which pulls the model and the view behind it.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.GroupMembersModule;
import com.ixvora.teacher.di.module.GroupMembersModule_ProvideGroupMembersModelFactory;
import com.ixvora.teacher.di.module.GroupMembersModule_ProvideGroupMembersViewFactory;
import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.ixvora.teacher.mvp.model.GroupMembersModel;
import com.ixvora.teacher.mvp.model.GroupMembersModel_Factory;
import com.ixvora.teacher.mvp.presenter.GroupMembersPresenter;
import com.ixvora.teacher.mvp.presenter.GroupMembersPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupMembersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupMembersComponent implements GroupMembersComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized concrete model, handed to the module's model factory so the Contract.Model it returns
   * is always built from this single instance.
   */
  private Provider<GroupMembersModel> groupMembersModelProvider;

  private Provider<GroupMembersContract.Model> provideGroupMembersModelProvider;

  private Provider<GroupMembersContract.View> provideGroupMembersViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<GroupMembersPresenter> groupMembersPresenterProvider;

  private DaggerGroupMembersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create() captures the provider objects passed to it
   * at that moment. Moving the presenter step above the view step would hand the factory a field
   * that is still null. Only the provider chain is assembled here; no model, view or presenter
   * exists yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.groupMembersModelProvider =
        DoubleCheck.provider(GroupMembersModel_Factory.create(repositoryManagerProvider));
    this.provideGroupMembersModelProvider =
        DoubleCheck.provider(GroupMembersModule_ProvideGroupMembersModelFactory.create(builder.groupMembersModule, groupMembersModelProvider));
    this.provideGroupMembersViewProvider =
        DoubleCheck.provider(GroupMembersModule_ProvideGroupMembersViewFactory.create(builder.groupMembersModule));
    // Not wrapped in DoubleCheck, so every get() goes back to AppComponent instead of caching the
    // handler here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.groupMembersPresenterProvider =
        DoubleCheck.provider(GroupMembersPresenter_Factory.create(provideGroupMembersModelProvider, provideGroupMembersViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(GroupMembersActivity groupMembersActivity) {
    injectGroupMembersActivity(groupMembersActivity);
  }

  /**
   * Because the presenter provider is memoized, two activities injected through the same component
   * receive the same presenter instance; a fresh presenter needs a freshly built component.
   */
  private GroupMembersActivity injectGroupMembersActivity(GroupMembersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, groupMembersPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The repository manager is looked up on each call, not at construction. A null from
     * AppComponent becomes a NullPointerException carrying the message below.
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
    private GroupMembersModule groupMembersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters already reject null, so these checks only catch a setter that was never called,
     * and the exception names the missing class.
     */
    public GroupMembersComponent build() {
      if (groupMembersModule == null) {
        throw new IllegalStateException(GroupMembersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMembersComponent(this);
    }

    public Builder groupMembersModule(GroupMembersModule groupMembersModule) {
      this.groupMembersModule = Preconditions.checkNotNull(groupMembersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
