/*
 * Assembles the class list screen: given an AppComponent and a ClassListModule, it sets up
 * providers whose end product is the presenter that inject() writes into a ClassListActivity. The
 * repository manager, Gson and Application feed the model. The model and view from the module,
 * together with the RxErrorHandler, Application, ImageLoader and AppManager, feed the presenter.
 * DoubleCheck caches the model, contract model, view and presenter for the life of the component,
 * whereas the AppComponent adapters look up their value on every call, and build() requires both
 * inputs on the Builder first.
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
import com.ixvora.teacher.di.module.ClassListModule;
import com.ixvora.teacher.di.module.ClassListModule_ProvideClassListModelFactory;
import com.ixvora.teacher.di.module.ClassListModule_ProvideClassListViewFactory;
import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.ixvora.teacher.mvp.model.ClassListModel;
import com.ixvora.teacher.mvp.model.ClassListModel_Factory;
import com.ixvora.teacher.mvp.presenter.ClassListPresenter;
import com.ixvora.teacher.mvp.presenter.ClassListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist.ClassListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassListComponent implements ClassListComponent {
  /**
   * Thin adapters over the AppComponent that keep no value of their own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() constructs the model, and every later get() returns the same instance.
   */
  private Provider<ClassListModel> classListModelProvider;

  private Provider<ClassListContract.Model> provideClassListModelProvider;

  /**
   * Whatever the module's view provide method returns is cached and reused for the presenter.
   */
  private Provider<ClassListContract.View> provideClassListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ClassListPresenter> classListPresenterProvider;

  private DaggerClassListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory receives provider objects, not values, so every provider it
    // names must already be assigned above it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.classListModelProvider =
        DoubleCheck.provider(ClassListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.classListModule is captured now, but the module's provide methods run only when the
    // presenter is first requested.
    this.provideClassListModelProvider =
        DoubleCheck.provider(ClassListModule_ProvideClassListModelFactory.create(builder.classListModule, classListModelProvider));
    this.provideClassListViewProvider =
        DoubleCheck.provider(ClassListModule_ProvideClassListViewFactory.create(builder.classListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // AppManager is used only by the presenter, so its adapter can be made anywhere before the
    // presenter factory.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Both the model factory and the presenter take applicationProvider, so the Application
    // reaches two places from one adapter.
    this.classListPresenterProvider =
        DoubleCheck.provider(ClassListPresenter_Factory.create(provideClassListModelProvider, provideClassListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to the private injector, and its return value is dropped.
   */
  @Override
  public void inject(ClassListActivity classListActivity) {
    injectClassListActivity(classListActivity);
  }

  private ClassListActivity injectClassListActivity(ClassListActivity instance) {
    // Requesting the presenter here creates it, along with its model and view, on the first
    // injection; later injections from this component reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, classListPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Preconditions.checkNotNull turns a null from the AppComponent into a NullPointerException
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
      // The same null guard applies to the AppManager lookup.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Builder instances come only from builder(), because the constructor is private.
   */
  public static final class Builder {
    private ClassListModule classListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build() fails fast with IllegalStateException if the module or the AppComponent was never
     * set, checking the module first.
     */
    public ClassListComponent build() {
      if (classListModule == null) {
        throw new IllegalStateException(ClassListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassListComponent(this);
    }

    public Builder classListModule(ClassListModule classListModule) {
      // Null is refused here with a NullPointerException, so build() only sees null for a setter
      // that was never called.
      this.classListModule = Preconditions.checkNotNull(classListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
