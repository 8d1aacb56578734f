/*
 * Wires the manager attendance class screen, which receives two injected values: a presenter and a
 * list of fragments. A ManagerAttendanceClassModule and the shared AppComponent are collected by
 * the Builder; the module supplies the contract model, the view and the fragment list, and
 * AppComponent supplies the repository manager and the error handler. Five providers are memoized
 * with DoubleCheck: model, contract model, view, presenter and fragment list. inject() fills the
 * activity's presenter field first, then its fragment field, so both come from the same
 * component's cached instances.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.ManagerAttendanceClassModule;
import com.ixvora.teacher.di.module.ManagerAttendanceClassModule_ProvideFragmentListFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceClassModule_ProvideManagerAttendanceClassModelFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceClassModule_ProvideManagerAttendanceClassViewFactory;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceClassModel;
import com.ixvora.teacher.mvp.model.ManagerAttendanceClassModel_Factory;
import com.ixvora.teacher.mvp.presenter.ManagerAttendanceClassPresenter;
import com.ixvora.teacher.mvp.presenter.ManagerAttendanceClassPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceClassActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceClassActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import javax.inject.Provider;

public final class DaggerManagerAttendanceClassComponent implements ManagerAttendanceClassComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ManagerAttendanceClassModel> managerAttendanceClassModelProvider;

  private Provider<ManagerAttendanceClassContract.Model> provideManagerAttendanceClassModelProvider;

  private Provider<ManagerAttendanceClassContract.View> provideManagerAttendanceClassViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ManagerAttendanceClassPresenter> managerAttendanceClassPresenterProvider;

  /**
   * A single ArrayList of BaseFragment per component, produced by the module alone with no
   * AppComponent input, so it can be created independently of the presenter chain.
   */
  private Provider<ArrayList<BaseFragment>> provideFragmentListProvider;

  private DaggerManagerAttendanceClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter chain is built in dependency order because each factory captures the provider
   * references it is given. The fragment list is assigned last; it depends only on the module, so
   * its position affects nothing else.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.managerAttendanceClassModelProvider =
        DoubleCheck.provider(ManagerAttendanceClassModel_Factory.create(repositoryManagerProvider));
    this.provideManagerAttendanceClassModelProvider =
        DoubleCheck.provider(ManagerAttendanceClassModule_ProvideManagerAttendanceClassModelFactory.create(builder.managerAttendanceClassModule, managerAttendanceClassModelProvider));
    this.provideManagerAttendanceClassViewProvider =
        DoubleCheck.provider(ManagerAttendanceClassModule_ProvideManagerAttendanceClassViewFactory.create(builder.managerAttendanceClassModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter does not receive the fragment list. The two values meet only in the activity,
    // through the two injector calls below.
    this.managerAttendanceClassPresenterProvider =
        DoubleCheck.provider(ManagerAttendanceClassPresenter_Factory.create(provideManagerAttendanceClassModelProvider, provideManagerAttendanceClassViewProvider, rxErrorHandlerProvider));
    this.provideFragmentListProvider =
        DoubleCheck.provider(ManagerAttendanceClassModule_ProvideFragmentListFactory.create(builder.managerAttendanceClassModule));
  }

  @Override
  public void inject(ManagerAttendanceClassActivity managerAttendanceClassActivity) {
    injectManagerAttendanceClassActivity(managerAttendanceClassActivity);
  }

  /**
   * The presenter goes into mPresenter via the base activity injector, then the fragment list into
   * mBaseFragments via the activity's own injector. A second inject through this component would
   * hand over the same list object, not a copy.
   */
  private ManagerAttendanceClassActivity injectManagerAttendanceClassActivity(ManagerAttendanceClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, managerAttendanceClassPresenterProvider.get());
    // Calls the module's fragment-list method only on the first get(); later calls return that
    // first list, so changes made to it by one activity are visible to any other activity injected
    // by this component.
    ManagerAttendanceClassActivity_MembersInjector.injectMBaseFragments(instance, provideFragmentListProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads AppComponent on demand and rejects null, so a missing repository manager surfaces when
     * the model is first built.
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
    private ManagerAttendanceClassModule managerAttendanceClassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module must be set as well as AppComponent, because it supplies three of the five
     * memoized providers, including the fragment list.
     */
    public ManagerAttendanceClassComponent build() {
      if (managerAttendanceClassModule == null) {
        throw new IllegalStateException(ManagerAttendanceClassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerAttendanceClassComponent(this);
    }

    public Builder managerAttendanceClassModule(ManagerAttendanceClassModule managerAttendanceClassModule) {
      this.managerAttendanceClassModule = Preconditions.checkNotNull(managerAttendanceClassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
