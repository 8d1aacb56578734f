/*
 * Supplies RenewMyCourseActivity with its presenter. Builder.build() checks that a
 * RenewMyCourseModule and an AppComponent were given and then runs initialize(). initialize()
 * links the repository manager into the concrete model, passes that model through the module as
 * the contract model, and combines it with the module's view and the RxErrorHandler into the
 * presenter. DoubleCheck wrapping makes the model, view and presenter single instances within one
 * component, created on first demand during inject().
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.RenewMyCourseModule;
import com.ixvora.teacher.di.module.RenewMyCourseModule_ProvideRenewMyCourseModelFactory;
import com.ixvora.teacher.di.module.RenewMyCourseModule_ProvideRenewMyCourseViewFactory;
import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;
import com.ixvora.teacher.mvp.model.RenewMyCourseModel;
import com.ixvora.teacher.mvp.model.RenewMyCourseModel_Factory;
import com.ixvora.teacher.mvp.presenter.RenewMyCoursePresenter;
import com.ixvora.teacher.mvp.presenter.RenewMyCoursePresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewMyCourseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRenewMyCourseComponent implements RenewMyCourseComponent {
  /**
   * A thin bridge to AppComponent.repositoryManager() that calls through on every get() without
   * caching.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RenewMyCourseModel> renewMyCourseModelProvider;

  /**
   * The module's provide method receives the cached concrete model, so the contract model and the
   * concrete model are the same object unless the module substitutes another.
   */
  private Provider<RenewMyCourseContract.Model> provideRenewMyCourseModelProvider;

  private Provider<RenewMyCourseContract.View> provideRenewMyCourseViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RenewMyCoursePresenter> renewMyCoursePresenterProvider;

  private DaggerRenewMyCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.renewMyCourseModelProvider =
        DoubleCheck.provider(RenewMyCourseModel_Factory.create(repositoryManagerProvider));
    this.provideRenewMyCourseModelProvider =
        DoubleCheck.provider(RenewMyCourseModule_ProvideRenewMyCourseModelFactory.create(builder.renewMyCourseModule, renewMyCourseModelProvider));
    this.provideRenewMyCourseViewProvider =
        DoubleCheck.provider(RenewMyCourseModule_ProvideRenewMyCourseViewFactory.create(builder.renewMyCourseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.renewMyCoursePresenterProvider =
        DoubleCheck.provider(RenewMyCoursePresenter_Factory.create(provideRenewMyCourseModelProvider, provideRenewMyCourseViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RenewMyCourseActivity renewMyCourseActivity) {
    injectRenewMyCourseActivity(renewMyCourseActivity);
  }

  /**
   * Triggers creation on the first call only. For example, injecting two activities through one
   * component gives both the same RenewMyCoursePresenter, while a new component from builder()
   * gives a fresh one.
   */
  private RenewMyCourseActivity injectRenewMyCourseActivity(RenewMyCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewMyCoursePresenterProvider.get());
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
     * Returns the AppComponent's error handler and throws NullPointerException if it is null.
     * Because the presenter is cached, this runs once per component.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; the component copies references to them during initialize().
   */
  public static final class Builder {
    private RenewMyCourseModule renewMyCourseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so a builder with nothing set reports the
     * module as missing.
     */
    public RenewMyCourseComponent build() {
      if (renewMyCourseModule == null) {
        throw new IllegalStateException(RenewMyCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenewMyCourseComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException; the last non-null module set wins.
     */
    public Builder renewMyCourseModule(RenewMyCourseModule renewMyCourseModule) {
      this.renewMyCourseModule = Preconditions.checkNotNull(renewMyCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
