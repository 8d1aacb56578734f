/*
 * Builds the presenter for ConversationListActivity from the repository manager and error handler
 * of an AppComponent and from the model and view bindings of a ConversationListActivityModule.
 * Builder gathers the two sources and build() refuses to proceed unless both are present. The
 * constructor only links providers: the presenter provider depends on the module's model and view
 * providers, and the model provider depends on the repository manager wrapper. Nothing is
 * instantiated until inject() first asks for the presenter. DoubleCheck then keeps one model, one
 * view and one presenter per component instance.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.ConversationListActivityModule;
import com.ixvora.teacher.di.module.ConversationListActivityModule_ProvideConversationListActivityModelFactory;
import com.ixvora.teacher.di.module.ConversationListActivityModule_ProvideConversationListActivityViewFactory;
import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.ixvora.teacher.mvp.model.ConversationListActivityModel;
import com.ixvora.teacher.mvp.model.ConversationListActivityModel_Factory;
import com.ixvora.teacher.mvp.presenter.ConversationListActivityPresenter;
import com.ixvora.teacher.mvp.presenter.ConversationListActivityPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversationListActivityComponent implements ConversationListActivityComponent {
  /**
   * This wrapper is the model's only dependency, so the conversation list model is built from the
   * repository manager alone.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ConversationListActivityModel> conversationListActivityModelProvider;

  private Provider<ConversationListActivityContract.Model> provideConversationListActivityModelProvider;

  private Provider<ConversationListActivityContract.View> provideConversationListActivityViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ConversationListActivityPresenter> conversationListActivityPresenterProvider;

  private DaggerConversationListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order because each create() call captures the provider
   * objects passed to it. For example, building the model factory before repositoryManagerProvider
   * is set would capture null. The presenter factory needs the model, view and error handler
   * providers already in place, so it comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // On the first get(), the cached provider asks the wrapper for the repository manager once and
    // keeps the resulting model. Later requests from this component reuse that model.
    this.conversationListActivityModelProvider =
        DoubleCheck.provider(ConversationListActivityModel_Factory.create(repositoryManagerProvider));
    // The module receives the concrete model provider and exposes it as the contract Model type.
    // DoubleCheck caches that result separately.
    this.provideConversationListActivityModelProvider =
        DoubleCheck.provider(ConversationListActivityModule_ProvideConversationListActivityModelFactory.create(builder.conversationListActivityModule, conversationListActivityModelProvider));
    this.provideConversationListActivityViewProvider =
        DoubleCheck.provider(ConversationListActivityModule_ProvideConversationListActivityViewFactory.create(builder.conversationListActivityModule));
    // The error handler wrapper is needed only by the presenter, so its position just before the
    // presenter factory is enough.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.conversationListActivityPresenterProvider =
        DoubleCheck.provider(ConversationListActivityPresenter_Factory.create(provideConversationListActivityModelProvider, provideConversationListActivityViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ConversationListActivity conversationListActivity) {
    injectConversationListActivity(conversationListActivity);
  }

  /**
   * Calls get() on the cached presenter provider, so repeated injection through this component
   * gives every target the same presenter instance.
   */
  private ConversationListActivity injectConversationListActivity(ConversationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, conversationListActivityPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.repositoryManager() each time get() runs; caching comes from the
     * DoubleCheck around the model that uses it.
     */
    @Override
    public IRepositoryManager get() {
      // A null return from the AppComponent becomes a NullPointerException carrying this message.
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
    private ConversationListActivityModule conversationListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so a builder missing both reports the module.
     * Null cannot reach these fields through the setters, which reject it.
     */
    public ConversationListActivityComponent build() {
      if (conversationListActivityModule == null) {
        throw new IllegalStateException(ConversationListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversationListActivityComponent(this);
    }

    /**
     * Returns the same builder for chaining; calling it again replaces the earlier module.
     */
    public Builder conversationListActivityModule(ConversationListActivityModule conversationListActivityModule) {
      this.conversationListActivityModule = Preconditions.checkNotNull(conversationListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
