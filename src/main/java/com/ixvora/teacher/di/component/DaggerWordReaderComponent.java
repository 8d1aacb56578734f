/*
 * Prepares the word-reader activity, which takes two members: the presenter and an RxPermissions
 * instance. The Builder requires a WordReaderModule and an AppComponent. initialize chains the
 * repository manager into the model, maps model and view through the module, and adds the
 * RxErrorHandler for the presenter. The module alone supplies RxPermissions. Every provider except
 * the two AppComponent adapters is cached by DoubleCheck, so repeated injection through one
 * component reuses the same presenter and RxPermissions objects.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.permission.RxPermissions;
import com.ixvora.teacher.di.module.WordReaderModule;
import com.ixvora.teacher.di.module.WordReaderModule_ProvideRxPermissionsFactory;
import com.ixvora.teacher.di.module.WordReaderModule_ProvideWordReaderModelFactory;
import com.ixvora.teacher.di.module.WordReaderModule_ProvideWordReaderViewFactory;
import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.ixvora.teacher.mvp.model.WordReaderModel;
import com.ixvora.teacher.mvp.model.WordReaderModel_Factory;
import com.ixvora.teacher.mvp.presenter.WordReaderPresenter;
import com.ixvora.teacher.mvp.presenter.WordReaderPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWordReaderComponent implements WordReaderComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * One cached model per component, built from the repository manager only.
   */
  private Provider<WordReaderModel> wordReaderModelProvider;

  private Provider<WordReaderContract.Model> provideWordReaderModelProvider;

  private Provider<WordReaderContract.View> provideWordReaderViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached, so a second injected activity shares this presenter.
   */
  private Provider<WordReaderPresenter> wordReaderPresenterProvider;

  /**
   * Outside the presenter chain; it depends only on the module.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerWordReaderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned before the model factory takes it, since the factory keeps the reference it
    // receives.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.wordReaderModelProvider =
        DoubleCheck.provider(WordReaderModel_Factory.create(repositoryManagerProvider));
    this.provideWordReaderModelProvider =
        DoubleCheck.provider(WordReaderModule_ProvideWordReaderModelFactory.create(builder.wordReaderModule, wordReaderModelProvider));
    this.provideWordReaderViewProvider =
        DoubleCheck.provider(WordReaderModule_ProvideWordReaderViewFactory.create(builder.wordReaderModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Needs the contract bindings and the error handler to be assigned already. The first get
    // builds the model and then the presenter.
    this.wordReaderPresenterProvider =
        DoubleCheck.provider(WordReaderPresenter_Factory.create(provideWordReaderModelProvider, provideWordReaderViewProvider, rxErrorHandlerProvider));
    // Created last, yet nothing in initialize depends on it. It only has to exist before inject,
    // which the constructor guarantees.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(WordReaderModule_ProvideRxPermissionsFactory.create(builder.wordReaderModule));
  }

  @Override
  public void inject(WordReaderActivity wordReaderActivity) {
    injectWordReaderActivity(wordReaderActivity);
  }

  /**
   * Sets the base activity's presenter first, then the activity's own RxPermissions member. Both
   * values come from cached providers, so later calls hand back the same objects.
   */
  private WordReaderActivity injectWordReaderActivity(WordReaderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, wordReaderPresenterProvider.get());
    WordReaderActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries the AppComponent anew on every get and throws NullPointerException with this
      // message when it returns null.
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
    private WordReaderModule wordReaderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input is unset, checking the module first.
     * Otherwise it constructs the component, which runs initialize.
     */
    public WordReaderComponent build() {
      if (wordReaderModule == null) {
        throw new IllegalStateException(WordReaderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWordReaderComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and the builder is returned for
     * chaining.
     */
    public Builder wordReaderModule(WordReaderModule wordReaderModule) {
      this.wordReaderModule = Preconditions.checkNotNull(wordReaderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
