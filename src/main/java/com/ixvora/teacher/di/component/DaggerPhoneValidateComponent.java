/*
 * Builds the graph that gives PhoneValidateActivity a PhoneValidatePresenter. It takes six
 * services from an AppComponent: the repository manager, Gson, Application, RxErrorHandler,
 * ImageLoader and AppManager. The contract model and view come from a PhoneValidateModule. The
 * model uses the first three services. The presenter uses the cached model and view plus the error
 * handler, Application, ImageLoader and AppManager, and one ApplicationProvider feeds both.
 * Callers use builder(), set both inputs, build(), then inject(). DoubleCheck keeps one model,
 * view and presenter per component instance.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.PhoneValidateModule;
import com.ixvora.teacher.di.module.PhoneValidateModule_ProvidePhoneValidateModelFactory;
import com.ixvora.teacher.di.module.PhoneValidateModule_ProvidePhoneValidateViewFactory;
import com.ixvora.teacher.mvp.contract.PhoneValidateContract;
import com.ixvora.teacher.mvp.model.PhoneValidateModel;
import com.ixvora.teacher.mvp.model.PhoneValidateModel_Factory;
import com.ixvora.teacher.mvp.presenter.PhoneValidatePresenter;
import com.ixvora.teacher.mvp.presenter.PhoneValidatePresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.phonevalidate.PhoneValidateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneValidateComponent implements PhoneValidateComponent {
  /**
   * The AppComponent-backed providers here are not cached, so each get() reaches the AppComponent
   * again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory. Because it is not wrapped, each of
   * those gets performs its own application() lookup.
   */
  private ApplicationProvider applicationProvider;

  private Provider<PhoneValidateModel> phoneValidateModelProvider;

  private Provider<PhoneValidateContract.Model> providePhoneValidateModelProvider;

  private Provider<PhoneValidateContract.View> providePhoneValidateViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter provider. DoubleCheck runs its factory on the first get() only, and that
   * first get() comes from injectPhoneValidateActivity.
   */
  private Provider<PhoneValidatePresenter> phoneValidatePresenterProvider;

  private DaggerPhoneValidateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers for the model's three inputs are created first, then the model and view
   * bindings, then the presenter's three extra AppComponent providers. Each create() captures
   * field values as they are when it runs, so every input must be assigned before the factory that
   * uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.phoneValidateModelProvider =
        DoubleCheck.provider(PhoneValidateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the cached PhoneValidateModel provider, so one PhoneValidateModel
    // backs the contract Model for the component's lifetime.
    this.providePhoneValidateModelProvider =
        DoubleCheck.provider(PhoneValidateModule_ProvidePhoneValidateModelFactory.create(builder.phoneValidateModule, phoneValidateModelProvider));
    this.providePhoneValidateViewProvider =
        DoubleCheck.provider(PhoneValidateModule_ProvidePhoneValidateViewFactory.create(builder.phoneValidateModule));
    // These three providers are needed only by the presenter, so they just have to be assigned
    // before its factory is created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six providers are passed in this order: contract model, contract view, error handler,
    // Application, ImageLoader and AppManager. Swapping two of the same generic type would not
    // compile, but the order must match the factory's create() signature.
    this.phoneValidatePresenterProvider =
        DoubleCheck.provider(PhoneValidatePresenter_Factory.create(providePhoneValidateModelProvider, providePhoneValidateViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneValidateActivity phoneValidateActivity) {
    injectPhoneValidateActivity(phoneValidateActivity);
  }

  private PhoneValidateActivity injectPhoneValidateActivity(PhoneValidateActivity instance) {
    // Sets mPresenter on the activity. Injecting two activities through one component gives both
    // the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, phoneValidatePresenterProvider.get());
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
      // Throws NullPointerException with this message when the AppComponent returns a null
      // Application. The check runs for both the model's lookup and the presenter's.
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

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Returns the AppComponent's ImageLoader, or throws NullPointerException with this message
      // if it is null. It is read only when the presenter is first built.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null check for AppManager. A null result surfaces only when the presenter is first
      // created.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PhoneValidateModule phoneValidateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhoneValidateComponent build() {
      // The module must be set, and it is checked before the AppComponent. A missing input ends
      // construction with IllegalStateException before any provider exists.
      if (phoneValidateModule == null) {
        throw new IllegalStateException(PhoneValidateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneValidateComponent(this);
    }

    public Builder phoneValidateModule(PhoneValidateModule phoneValidateModule) {
      // A null module throws NullPointerException here. A second call replaces the first module.
      this.phoneValidateModule = Preconditions.checkNotNull(phoneValidateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once. Returning this lets calls be chained, and the value set last before
      // build() is the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
