/*
 * Builds the graph that injects a presenter into both PaperSelectActivity and PaperSearchActivity
 * from one set of bindings. The repository manager, Gson and RxErrorHandler come from an
 * AppComponent, and the model and view bindings come from a PaperSelectModule. Callers use
 * builder(), set both inputs, build(), then call either inject overload. The presenter provider is
 * DoubleCheck-wrapped and both overloads read it, so two activities injected through the same
 * component instance hold the same presenter, and with it the same model and view.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.PaperSelectModule;
import com.ixvora.teacher.di.module.PaperSelectModule_ProvidePaperSelectModelFactory;
import com.ixvora.teacher.di.module.PaperSelectModule_ProvidePaperSelectViewFactory;
import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.ixvora.teacher.mvp.model.PaperSelectModel;
import com.ixvora.teacher.mvp.model.PaperSelectModel_Factory;
import com.ixvora.teacher.mvp.presenter.PaperSelectPresenter;
import com.ixvora.teacher.mvp.presenter.PaperSelectPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaperSelectComponent implements PaperSelectComponent {
  /**
   * This provider and gsonProvider call the AppComponent on every get(). They are used only when
   * the cached PaperSelectModel is first built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<PaperSelectModel> paperSelectModelProvider;

  private Provider<PaperSelectContract.Model> providePaperSelectModelProvider;

  private Provider<PaperSelectContract.View> providePaperSelectViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Shared by both inject paths. DoubleCheck creates the presenter on the first get() and returns
   * that same object afterwards.
   */
  private Provider<PaperSelectPresenter> paperSelectPresenterProvider;

  private DaggerPaperSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them. Reordering so that a create()
   * runs before its input field is set would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model factory takes the repository manager and Gson providers, so both must be assigned
    // above this point.
    this.paperSelectModelProvider =
        DoubleCheck.provider(PaperSelectModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.providePaperSelectModelProvider =
        DoubleCheck.provider(PaperSelectModule_ProvidePaperSelectModelFactory.create(builder.paperSelectModule, paperSelectModelProvider));
    // The view binding comes from the module alone and is cached. Both activity types injected by
    // one component therefore share one view object.
    this.providePaperSelectViewProvider =
        DoubleCheck.provider(PaperSelectModule_ProvidePaperSelectViewFactory.create(builder.paperSelectModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter factory receives the cached model and view providers and the uncached error
    // handler provider.
    this.paperSelectPresenterProvider =
        DoubleCheck.provider(PaperSelectPresenter_Factory.create(providePaperSelectModelProvider, providePaperSelectViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PaperSelectActivity paperSelectActivity) {
    injectPaperSelectActivity(paperSelectActivity);
  }

  @Override
  public void inject(PaperSearchActivity paperSearchActivity) {
    injectPaperSearchActivity(paperSearchActivity);
  }

  private PaperSelectActivity injectPaperSelectActivity(PaperSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, paperSelectPresenterProvider.get());
    return instance;
  }

  private PaperSearchActivity injectPaperSearchActivity(PaperSearchActivity instance) {
    // Identical to injectPaperSelectActivity apart from the activity type. Both set mPresenter
    // from the same cached provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, paperSelectPresenterProvider.get());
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
      // Throws NullPointerException with this message when the AppComponent returns a null Gson.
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
    private PaperSelectModule paperSelectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PaperSelectComponent build() {
      // The module is checked before the AppComponent, so with neither set the message names
      // PaperSelectModule.
      if (paperSelectModule == null) {
        throw new IllegalStateException(PaperSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaperSelectComponent(this);
    }

    public Builder paperSelectModule(PaperSelectModule paperSelectModule) {
      // Rejects null at once with NullPointerException. A repeat call overwrites the stored
      // module.
      this.paperSelectModule = Preconditions.checkNotNull(paperSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Chainable setter. The AppComponent stored last is the one initialize reads from.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
