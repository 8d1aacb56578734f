/*
 * Builds the test screen's object graph from a TestModule and the app-wide AppComponent, then
 * injects the presenter into TestActivity. initialize chains the providers so each factory
 * receives the ones created before it. App-wide objects are fetched from the AppComponent on every
 * request. The model, the view, the interface binding and the presenter are wrapped in DoubleCheck
 * so each is created once per component.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTestComponent implements TestComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized provider; one TestModel per component, shared by every user of the model binding.
   */
  private Provider<TestModel> testModelProvider;

  private Provider<TestContract.Model> provideTestModelProvider;

  private Provider<TestContract.View> provideTestViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TestPresenter> testPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers call the AppComponent on each get(), so they add no caching of their own.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Order matters: TestModel needs the repository, Gson and application providers, so those are
    // created first.
    this.testModelProvider =
        DoubleCheck.provider(TestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the TestModel to the contract's Model interface through the module. DoubleCheck keeps
    // the first instance returned.
    this.provideTestModelProvider =
        DoubleCheck.provider(TestModule_ProvideTestModelFactory.create(builder.testModule, testModelProvider));
    this.provideTestViewProvider =
        DoubleCheck.provider(TestModule_ProvideTestViewFactory.create(builder.testModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter needs the model, view, error handler, application, image loader and app
    // manager providers, so it is built last. DoubleCheck makes two inject calls on one component
    // receive the same presenter.
    this.testPresenterProvider =
        DoubleCheck.provider(TestPresenter_Factory.create(provideTestModelProvider, provideTestViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TestActivity testActivity) {
    // The activity returned by the helper is discarded here.
    injectTestActivity(testActivity);
  }

  /**
   * The first call creates the presenter and its whole chain: model, view and the app-wide
   * objects. Later calls reuse the cached presenter.
   */
  private TestActivity injectTestActivity(TestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, testPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message if the AppComponent returns
      // null, instead of passing null into the graph.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both testModule and appComponent must be set before build; the order of the two calls does not
   * matter.
   */
  public static final class Builder {
    private TestModule testModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TestComponent build() {
      // A missing module or app component is reported with IllegalStateException naming the
      // missing type, before any provider is created.
      if (testModule == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    public Builder testModule(TestModule testModule) {
      // Passing null fails here with NullPointerException rather than later in build.
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
