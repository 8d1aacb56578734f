/*
 * Assembles the objects for the group search history screen from a GroupSearchHistoryModule and
 * the app-wide AppComponent. Only AppComponent's accessors supply the repository manager and the
 * RxErrorHandler; both are read lazily through small adapter providers. The model feeds the
 * module's contract-model provider, which, together with the module's view and the error handler,
 * feeds the presenter factory. Each link except the two adapters is memoized by DoubleCheck, so
 * the graph holds at most one model, one view and one presenter per component. The required order
 * is builder(), both setters, build(), then inject(activity).
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.GroupSearchHistoryModule;
import com.ixvora.teacher.di.module.GroupSearchHistoryModule_ProvideGroupSearchHistoryModelFactory;
import com.ixvora.teacher.di.module.GroupSearchHistoryModule_ProvideGroupSearchHistoryViewFactory;
import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.ixvora.teacher.mvp.model.GroupSearchHistoryModel;
import com.ixvora.teacher.mvp.model.GroupSearchHistoryModel_Factory;
import com.ixvora.teacher.mvp.presenter.GroupSearchHistoryPresenter;
import com.ixvora.teacher.mvp.presenter.GroupSearchHistoryPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.GroupSearchHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupSearchHistoryComponent implements GroupSearchHistoryComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached so that repeated get() calls on the contract-model provider above it never construct a
   * second GroupSearchHistoryModel.
   */
  private Provider<GroupSearchHistoryModel> groupSearchHistoryModelProvider;

  private Provider<GroupSearchHistoryContract.Model> provideGroupSearchHistoryModelProvider;

  private Provider<GroupSearchHistoryContract.View> provideGroupSearchHistoryViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<GroupSearchHistoryPresenter> groupSearchHistoryPresenterProvider;

  private DaggerGroupSearchHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields assigned on earlier lines, and that order is needed: a
   * factory keeps the provider reference it receives, so one that is not yet assigned would be
   * kept as null and fail on the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.groupSearchHistoryModelProvider =
        DoubleCheck.provider(GroupSearchHistoryModel_Factory.create(repositoryManagerProvider));
    this.provideGroupSearchHistoryModelProvider =
        DoubleCheck.provider(GroupSearchHistoryModule_ProvideGroupSearchHistoryModelFactory.create(builder.groupSearchHistoryModule, groupSearchHistoryModelProvider));
    this.provideGroupSearchHistoryViewProvider =
        DoubleCheck.provider(GroupSearchHistoryModule_ProvideGroupSearchHistoryViewFactory.create(builder.groupSearchHistoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter factory receives the three providers, not their values, so the model, the view
    // and the error handler are resolved only when the presenter itself is first requested.
    this.groupSearchHistoryPresenterProvider =
        DoubleCheck.provider(GroupSearchHistoryPresenter_Factory.create(provideGroupSearchHistoryModelProvider, provideGroupSearchHistoryViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(GroupSearchHistoryActivity groupSearchHistoryActivity) {
    injectGroupSearchHistoryActivity(groupSearchHistoryActivity);
  }

  /**
   * The first call builds the presenter, and with it the model and the view; later calls reuse
   * that presenter and only assign it to the activity's mPresenter field.
   */
  private GroupSearchHistoryActivity injectGroupSearchHistoryActivity(GroupSearchHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, groupSearchHistoryPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each get() reads the current value from AppComponent and rejects null with
     * a NullPointerException.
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

  /**
   * Holds the two required inputs until build(). Passing null to either setter fails immediately;
   * omitting a setter fails only in build(), with an IllegalStateException.
   */
  public static final class Builder {
    private GroupSearchHistoryModule groupSearchHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupSearchHistoryComponent build() {
      if (groupSearchHistoryModule == null) {
        throw new IllegalStateException(GroupSearchHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupSearchHistoryComponent(this);
    }

    public Builder groupSearchHistoryModule(GroupSearchHistoryModule groupSearchHistoryModule) {
      this.groupSearchHistoryModule = Preconditions.checkNotNull(groupSearchHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
