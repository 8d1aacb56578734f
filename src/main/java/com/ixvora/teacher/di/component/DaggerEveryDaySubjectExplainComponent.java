/*
 * Provides the presenter for EveryDaySubjectExplainActivity by combining an
 * EveryDaySubjectExplainModule with an AppComponent collected by the Builder. The explain model
 * needs the app component's repository manager and Gson. The module turns that model into the
 * contract model and also supplies the view. The presenter combines those with the app component's
 * error handler. Objects are created lazily on the first injection and then cached for this
 * component instance.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.EveryDaySubjectExplainModule;
import com.ixvora.teacher.di.module.EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainModelFactory;
import com.ixvora.teacher.di.module.EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainViewFactory;
import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.ixvora.teacher.mvp.model.EveryDaySubjectExplainModel;
import com.ixvora.teacher.mvp.model.EveryDaySubjectExplainModel_Factory;
import com.ixvora.teacher.mvp.presenter.EveryDaySubjectExplainPresenter;
import com.ixvora.teacher.mvp.presenter.EveryDaySubjectExplainPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain.EveryDaySubjectExplainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEveryDaySubjectExplainComponent implements EveryDaySubjectExplainComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Uncached bridge to appComponent.gson(). In this component only the model factory uses it.
   */
  private GsonProvider gsonProvider;

  /**
   * DoubleCheck keeps a single model per component, and the contract model provider below reads
   * from this one.
   */
  private Provider<EveryDaySubjectExplainModel> everyDaySubjectExplainModelProvider;

  private Provider<EveryDaySubjectExplainContract.Model> provideEveryDaySubjectExplainModelProvider;

  private Provider<EveryDaySubjectExplainContract.View> provideEveryDaySubjectExplainViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<EveryDaySubjectExplainPresenter> everyDaySubjectExplainPresenterProvider;

  private DaggerEveryDaySubjectExplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the private constructor, after build() has confirmed both inputs are non-null.
   * Each assignment reads only fields set on earlier lines, because a factory given a field before
   * it is assigned would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.everyDaySubjectExplainModelProvider =
        DoubleCheck.provider(EveryDaySubjectExplainModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideEveryDaySubjectExplainModelProvider =
        DoubleCheck.provider(EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainModelFactory.create(builder.everyDaySubjectExplainModule, everyDaySubjectExplainModelProvider));
    // Takes only the module; no app-component adapter is involved.
    this.provideEveryDaySubjectExplainViewProvider =
        DoubleCheck.provider(EveryDaySubjectExplainModule_ProvideEveryDaySubjectExplainViewFactory.create(builder.everyDaySubjectExplainModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.everyDaySubjectExplainPresenterProvider =
        DoubleCheck.provider(EveryDaySubjectExplainPresenter_Factory.create(provideEveryDaySubjectExplainModelProvider, provideEveryDaySubjectExplainViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EveryDaySubjectExplainActivity everyDaySubjectExplainActivity) {
    injectEveryDaySubjectExplainActivity(everyDaySubjectExplainActivity);
  }

  private EveryDaySubjectExplainActivity injectEveryDaySubjectExplainActivity(EveryDaySubjectExplainActivity instance) {
    // Nothing behind the cached providers is built before the first injection. Later injections
    // through this component receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, everyDaySubjectExplainPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every get() goes back to the app component. A null return becomes a NullPointerException
      // carrying this message.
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
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
    private EveryDaySubjectExplainModule everyDaySubjectExplainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the app component, so a builder with neither set reports
     * EveryDaySubjectExplainModule. The message is the canonical class name plus " must be set".
     */
    public EveryDaySubjectExplainComponent build() {
      if (everyDaySubjectExplainModule == null) {
        throw new IllegalStateException(EveryDaySubjectExplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEveryDaySubjectExplainComponent(this);
    }

    public Builder everyDaySubjectExplainModule(EveryDaySubjectExplainModule everyDaySubjectExplainModule) {
      // Rejects null at once with NullPointerException. Calling it again replaces the earlier
      // module.
      this.everyDaySubjectExplainModule = Preconditions.checkNotNull(everyDaySubjectExplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
