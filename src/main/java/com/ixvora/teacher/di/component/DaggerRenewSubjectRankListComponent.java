/*
 * Supplies RenewSubjectRankListActivity with its presenter. The Builder takes a
 * RenewSubjectRankListModule and an AppComponent, and build() fails unless both were set.
 * initialize() then connects the providers. The concrete model depends only on the repository
 * manager, and the presenter combines the module's contract model and view with the
 * RxErrorHandler. Each DoubleCheck-wrapped provider creates its object once per component, lazily,
 * when inject() first asks for the presenter.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.RenewSubjectRankListModule;
import com.ixvora.teacher.di.module.RenewSubjectRankListModule_ProvideRenewSubjectRankListModelFactory;
import com.ixvora.teacher.di.module.RenewSubjectRankListModule_ProvideRenewSubjectRankListViewFactory;
import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.ixvora.teacher.mvp.model.RenewSubjectRankListModel;
import com.ixvora.teacher.mvp.model.RenewSubjectRankListModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewSubjectRankListPresenter;
import com.ixvora.teacher.mvp.presenter.RenewSubjectRankListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewSubjectRankListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewSubjectRankListComponent implements RenewSubjectRankListComponent {
  /**
   * Calls the AppComponent on each get(). The model provider that wraps it in DoubleCheck is what
   * limits this to one call per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RenewSubjectRankListModel> renewSubjectRankListModelProvider;

  private Provider<RenewSubjectRankListContract.Model> provideRenewSubjectRankListModelProvider;

  /**
   * Backed only by the module given to the Builder. The same view object is returned on every
   * get() within this component.
   */
  private Provider<RenewSubjectRankListContract.View> provideRenewSubjectRankListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RenewSubjectRankListPresenter> renewSubjectRankListPresenterProvider;

  private DaggerRenewSubjectRankListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.renewSubjectRankListModelProvider =
        DoubleCheck.provider(RenewSubjectRankListModel_Factory.create(repositoryManagerProvider));
    this.provideRenewSubjectRankListModelProvider =
        DoubleCheck.provider(RenewSubjectRankListModule_ProvideRenewSubjectRankListModelFactory.create(builder.renewSubjectRankListModule, renewSubjectRankListModelProvider));
    this.provideRenewSubjectRankListViewProvider =
        DoubleCheck.provider(RenewSubjectRankListModule_ProvideRenewSubjectRankListViewFactory.create(builder.renewSubjectRankListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.renewSubjectRankListPresenterProvider =
        DoubleCheck.provider(RenewSubjectRankListPresenter_Factory.create(provideRenewSubjectRankListModelProvider, provideRenewSubjectRankListViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenewSubjectRankListActivity renewSubjectRankListActivity) {
    injectRenewSubjectRankListActivity(renewSubjectRankListActivity);
  }

  /**
   * Asking for the presenter constructs the full chain once. For example, three inject() calls on
   * one component build one model and one presenter, and all three activities receive that
   * presenter.
   */
  private RenewSubjectRankListActivity injectRenewSubjectRankListActivity(RenewSubjectRankListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewSubjectRankListPresenterProvider.get());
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the given message if the AppComponent returns no error
     * handler. It is reached only while the presenter is first built.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the module and AppComponent until build(). The component copies references to them
   * during initialization.
   */
  public static final class Builder {
    private RenewSubjectRankListModule renewSubjectRankListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run module first, then AppComponent. Setting only the AppComponent yields an
     * IllegalStateException naming RenewSubjectRankListModule.
     */
    public RenewSubjectRankListComponent build() {
      if (renewSubjectRankListModule == null) {
        throw new IllegalStateException(RenewSubjectRankListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewSubjectRankListComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once; calling again overwrites the stored
     * module.
     */
    public Builder renewSubjectRankListModule(RenewSubjectRankListModule renewSubjectRankListModule) {
      this.renewSubjectRankListModule = Preconditions.checkNotNull(renewSubjectRankListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
