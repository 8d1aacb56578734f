/*
 * Assembles the objects behind a CreateGroupActivity from a CreateGroupModule and an AppComponent.
 * The Builder collects both, and build() fails without either. initialize then chains providers so
 * the presenter draws on the contract model, the contract view and an error handler, while the
 * model draws on the repository manager. Nothing is created until inject first asks for the
 * presenter, and each cached object is then reused for the life of this component instance.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.CreateGroupModule;
import com.ixvora.teacher.di.module.CreateGroupModule_ProvideCreateGroupModelFactory;
import com.ixvora.teacher.di.module.CreateGroupModule_ProvideCreateGroupViewFactory;
import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.ixvora.teacher.mvp.model.CreateGroupModel;
import com.ixvora.teacher.mvp.model.CreateGroupModel_Factory;
import com.ixvora.teacher.mvp.presenter.CreateGroupPresenter;
import com.ixvora.teacher.mvp.presenter.CreateGroupPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.CreateGroupActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateGroupComponent implements CreateGroupComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CreateGroupModel> createGroupModelProvider;

  private Provider<CreateGroupContract.Model> provideCreateGroupModelProvider;

  private Provider<CreateGroupContract.View> provideCreateGroupViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter together with its cached model
   * and view, and later calls return that same object.
   */
  private Provider<CreateGroupPresenter> createGroupPresenterProvider;

  private DaggerCreateGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed the current value of a provider field, so the assignments follow
   * dependency order: repository manager, model, contract model and view, error handler, then
   * presenter. Moving a line above the one that sets a field it reads would pass null into a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.createGroupModelProvider =
        DoubleCheck.provider(CreateGroupModel_Factory.create(repositoryManagerProvider));
    this.provideCreateGroupModelProvider =
        DoubleCheck.provider(CreateGroupModule_ProvideCreateGroupModelFactory.create(builder.createGroupModule, createGroupModelProvider));
    this.provideCreateGroupViewProvider =
        DoubleCheck.provider(CreateGroupModule_ProvideCreateGroupViewFactory.create(builder.createGroupModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.createGroupPresenterProvider =
        DoubleCheck.provider(CreateGroupPresenter_Factory.create(provideCreateGroupModelProvider, provideCreateGroupViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    injectCreateGroupActivity(createGroupActivity);
  }

  /**
   * Sets the activity's mPresenter field. A second activity injected by the same component gets
   * the same presenter, since the provider is cached. inject does not use the returned instance.
   */
  private CreateGroupActivity injectCreateGroupActivity(CreateGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createGroupPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached, so every get() asks the app component again. A null result throws
      // NullPointerException with this message instead of being returned.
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
    private CreateGroupModule createGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().appComponent(c).build() throws IllegalStateException naming
     * CreateGroupModule. The module is checked first, so when both are missing only the module is
     * reported.
     */
    public CreateGroupComponent build() {
      if (createGroupModule == null) {
        throw new IllegalStateException(CreateGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateGroupComponent(this);
    }

    public Builder createGroupModule(CreateGroupModule createGroupModule) {
      // Null is rejected here with NullPointerException, so build() only catches a setter that was
      // never called. A repeated call keeps the last module.
      this.createGroupModule = Preconditions.checkNotNull(createGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
