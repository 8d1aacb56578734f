/*
 * Creates and injects the presenter for SearchConversationGlobalActivity from a
 * SearchConversationGlobalActivityModule and an AppComponent. Unlike a model fed only by the
 * repository manager, this model also takes Gson, and both are read from the AppComponent. The
 * module turns the model and view into contract types, and those two plus the RxErrorHandler build
 * the presenter. Every link except the AppComponent adapters is memoized per component instance.
 * Nothing is built until inject first asks for the presenter.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.SearchConversationGlobalActivityModule;
import com.ixvora.teacher.di.module.SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityModelFactory;
import com.ixvora.teacher.di.module.SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityViewFactory;
import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.ixvora.teacher.mvp.model.SearchConversationGlobalActivityModel;
import com.ixvora.teacher.mvp.model.SearchConversationGlobalActivityModel_Factory;
import com.ixvora.teacher.mvp.presenter.SearchConversationGlobalActivityPresenter;
import com.ixvora.teacher.mvp.presenter.SearchConversationGlobalActivityPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.activity.SearchConversationGlobalActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchConversationGlobalActivityComponent implements SearchConversationGlobalActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Reads Gson from the AppComponent on each get(), the same way the repository manager is read.
   */
  private GsonProvider gsonProvider;

  private Provider<SearchConversationGlobalActivityModel> searchConversationGlobalActivityModelProvider;

  private Provider<SearchConversationGlobalActivityContract.Model> provideSearchConversationGlobalActivityModelProvider;

  private Provider<SearchConversationGlobalActivityContract.View> provideSearchConversationGlobalActivityViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SearchConversationGlobalActivityPresenter> searchConversationGlobalActivityPresenterProvider;

  private DaggerSearchConversationGlobalActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The factory receives providers rather than objects, so neither the repository manager nor
    // Gson is read until the model is first built; DoubleCheck then keeps that one model for this
    // component.
    this.searchConversationGlobalActivityModelProvider =
        DoubleCheck.provider(SearchConversationGlobalActivityModel_Factory.create(repositoryManagerProvider, gsonProvider));
    // Depends on the model provider assigned just above; create() captures the field value now, so
    // this step cannot move ahead of it.
    this.provideSearchConversationGlobalActivityModelProvider =
        DoubleCheck.provider(SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityModelFactory.create(builder.searchConversationGlobalActivityModule, searchConversationGlobalActivityModelProvider));
    // The view is taken from the module alone; changing which module is passed to the Builder
    // changes which view the presenter receives.
    this.provideSearchConversationGlobalActivityViewProvider =
        DoubleCheck.provider(SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityViewFactory.create(builder.searchConversationGlobalActivityModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Gson does not reach the presenter directly; it gets only the contract model, contract view
    // and error handler.
    this.searchConversationGlobalActivityPresenterProvider =
        DoubleCheck.provider(SearchConversationGlobalActivityPresenter_Factory.create(provideSearchConversationGlobalActivityModelProvider, provideSearchConversationGlobalActivityViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SearchConversationGlobalActivity searchConversationGlobalActivity) {
    injectSearchConversationGlobalActivity(searchConversationGlobalActivity);
  }

  private SearchConversationGlobalActivity injectSearchConversationGlobalActivity(SearchConversationGlobalActivity instance) {
    // The first call here triggers the whole chain: presenter, then contract model and view, then
    // the concrete model with its repository manager and Gson.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchConversationGlobalActivityPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the message
      // instead of letting null into the model.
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
      // Same null guard as the repository manager, applied to the Gson instance.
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

  /**
   * Holds the two required inputs until build(); setters return this for chaining and throw
   * NullPointerException on null.
   */
  public static final class Builder {
    private SearchConversationGlobalActivityModule searchConversationGlobalActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, module before AppComponent;
     * only when both are present is the component constructed and wired.
     */
    public SearchConversationGlobalActivityComponent build() {
      if (searchConversationGlobalActivityModule == null) {
        throw new IllegalStateException(SearchConversationGlobalActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchConversationGlobalActivityComponent(this);
    }

    public Builder searchConversationGlobalActivityModule(SearchConversationGlobalActivityModule searchConversationGlobalActivityModule) {
      this.searchConversationGlobalActivityModule = Preconditions.checkNotNull(searchConversationGlobalActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
