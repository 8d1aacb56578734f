/*
 * Builds the graph that gives AlterActivity a MineAlterPresenter. The model is built from three
 * objects taken from an AppComponent: the repository manager, Gson and the Application. The
 * contract model and view come from a MineAlterModule, and the presenter combines them with the
 * AppComponent's RxErrorHandler. Use goes builder(), both setters, build(), then inject().
 * Providers wrapped in DoubleCheck keep their first result, so one component instance shares one
 * presenter, model and view across all its injections.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.MineAlterModule;
import com.ixvora.teacher.di.module.MineAlterModule_ProvideContactsModelFactory;
import com.ixvora.teacher.di.module.MineAlterModule_ProvideContactsViewFactory;
import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.ixvora.teacher.mvp.model.MineAlterModel;
import com.ixvora.teacher.mvp.model.MineAlterModel_Factory;
import com.ixvora.teacher.mvp.presenter.MineAlterPresenter;
import com.ixvora.teacher.mvp.presenter.MineAlterPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.AlterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineAlterComponent implements MineAlterComponent {
  /**
   * This provider and the next two each call the AppComponent on every get(). They are read only
   * when the cached MineAlterModel provider first builds its model.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MineAlterModel> mineAlterModelProvider;

  /**
   * Despite the name, this holds the module's MineAlterContract.Model binding, which is built from
   * mineAlterModelProvider.
   */
  private Provider<MineAlterContract.Model> provideContactsModelProvider;

  private Provider<MineAlterContract.View> provideContactsViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<MineAlterPresenter> mineAlterPresenterProvider;

  private DaggerMineAlterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent-backed providers must be assigned before the MineAlterModel factory is
   * created, because that create() captures all three field values as they are at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mineAlterModelProvider =
        DoubleCheck.provider(MineAlterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the cached MineAlterModel provider, so the contract Model it
    // returns is tied to a single MineAlterModel per component.
    this.provideContactsModelProvider =
        DoubleCheck.provider(MineAlterModule_ProvideContactsModelFactory.create(builder.mineAlterModule, mineAlterModelProvider));
    this.provideContactsViewProvider =
        DoubleCheck.provider(MineAlterModule_ProvideContactsViewFactory.create(builder.mineAlterModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter factory receives the cached model and view providers plus the uncached
    // error-handler provider. For example, two inject() calls on one component both receive the
    // same MineAlterPresenter.
    this.mineAlterPresenterProvider =
        DoubleCheck.provider(MineAlterPresenter_Factory.create(provideContactsModelProvider, provideContactsViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AlterActivity alterActivity) {
    injectAlterActivity(alterActivity);
  }

  private AlterActivity injectAlterActivity(AlterActivity instance) {
    // Sets the activity's mPresenter. The first call here is what makes the whole provider chain
    // start building objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mineAlterPresenterProvider.get());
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Fails with NullPointerException and this message when the AppComponent yields a null Gson.
      // The check repeats on every get().
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
    private MineAlterModule mineAlterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MineAlterComponent build() {
      // The module is checked before the AppComponent, so the first missing input decides the
      // message.
      if (mineAlterModule == null) {
        throw new IllegalStateException(MineAlterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineAlterComponent(this);
    }

    public Builder mineAlterModule(MineAlterModule mineAlterModule) {
      // A null argument throws at once with NullPointerException instead of failing later in
      // build().
      this.mineAlterModule = Preconditions.checkNotNull(mineAlterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Setters return this so calls can be chained. The last value set before build() is the one
      // used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
