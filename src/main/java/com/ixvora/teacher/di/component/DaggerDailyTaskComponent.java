/*
 * Builds the presenter for a DailyTaskActivity out of a DailyTaskModule and an AppComponent, both
 * supplied through the Builder. The app component's repository manager feeds the task model. The
 * module turns that model into the contract model and also supplies the view. Those, plus the app
 * component's error handler, feed the presenter. Every link except the two app-component adapters
 * is cached, so one component instance hands out one presenter.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.DailyTaskModule;
import com.ixvora.teacher.di.module.DailyTaskModule_ProvideDailyTaskModelFactory;
import com.ixvora.teacher.di.module.DailyTaskModule_ProvideDailyTaskViewFactory;
import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.ixvora.teacher.mvp.model.DailyTaskModel;
import com.ixvora.teacher.mvp.model.DailyTaskModel_Factory;
import com.ixvora.teacher.mvp.presenter.DailyTaskPresenter;
import com.ixvora.teacher.mvp.presenter.DailyTaskPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.DailyTaskActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDailyTaskComponent implements DailyTaskComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DailyTaskModel> dailyTaskModelProvider;

  private Provider<DailyTaskContract.Model> provideDailyTaskModelProvider;

  private Provider<DailyTaskContract.View> provideDailyTaskViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The first get() creates the presenter, and every later get() on this component returns that
   * instance.
   */
  private Provider<DailyTaskPresenter> dailyTaskPresenterProvider;

  private DaggerDailyTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive the provider objects passed to them at creation, so a field must be set
   * before a later line reads it. For instance, creating the presenter factory ahead of the error
   * handler adapter would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.dailyTaskModelProvider =
        DoubleCheck.provider(DailyTaskModel_Factory.create(repositoryManagerProvider));
    this.provideDailyTaskModelProvider =
        DoubleCheck.provider(DailyTaskModule_ProvideDailyTaskModelFactory.create(builder.dailyTaskModule, dailyTaskModelProvider));
    this.provideDailyTaskViewProvider =
        DoubleCheck.provider(DailyTaskModule_ProvideDailyTaskViewFactory.create(builder.dailyTaskModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.dailyTaskPresenterProvider =
        DoubleCheck.provider(DailyTaskPresenter_Factory.create(provideDailyTaskModelProvider, provideDailyTaskViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(DailyTaskActivity dailyTaskActivity) {
    injectDailyTaskActivity(dailyTaskActivity);
  }

  /**
   * Calls get() on the cached presenter provider, so the first injection builds the chain and
   * repeats reuse it.
   */
  private DailyTaskActivity injectDailyTaskActivity(DailyTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, dailyTaskPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads from the app component on each call. A null repository manager raises
      // NullPointerException with this message.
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
    private DailyTaskModule dailyTaskModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build with a missing module or app component. It throws IllegalStateException
     * whose message is the missing type's canonical name followed by " must be set".
     */
    public DailyTaskComponent build() {
      if (dailyTaskModule == null) {
        throw new IllegalStateException(DailyTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDailyTaskComponent(this);
    }

    public Builder dailyTaskModule(DailyTaskModule dailyTaskModule) {
      this.dailyTaskModule = Preconditions.checkNotNull(dailyTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately with NullPointerException. The last non-null value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
