/*
 * Builds the objects behind the manager course detail screen from a ManagerCourseDetailModule and
 * the shared AppComponent. Six adapters expose AppComponent's repository manager, Gson,
 * Application, RxErrorHandler, ImageLoader and AppManager as providers that look the value up on
 * each get(). Those values flow into a memoized model, then into the module's memoized contract
 * model and view, and finally into a memoized presenter that also takes the error handler, the
 * Application, the image loader and the app manager. The activity receives only that presenter.
 * The component must be built with both inputs set before inject() is called.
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
import com.ixvora.teacher.di.module.ManagerCourseDetailModule;
import com.ixvora.teacher.di.module.ManagerCourseDetailModule_ProvideManagerCourseDetailModelFactory;
import com.ixvora.teacher.di.module.ManagerCourseDetailModule_ProvideManagerCourseDetailViewFactory;
import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.ixvora.teacher.mvp.model.ManagerCourseDetailModel;
import com.ixvora.teacher.mvp.model.ManagerCourseDetailModel_Factory;
import com.ixvora.teacher.mvp.presenter.ManagerCourseDetailPresenter;
import com.ixvora.teacher.mvp.presenter.ManagerCourseDetailPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.manager.ManagerCourseDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManagerCourseDetailComponent implements ManagerCourseDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * One adapter serves both the model and the presenter, so the Application is requested from
   * AppComponent once for each of them when they are first built.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Concrete model cached for this component. The contract-typed provider below wraps it, so the
   * presenter and any later request see the same model.
   */
  private Provider<ManagerCourseDetailModel> managerCourseDetailModelProvider;

  private Provider<ManagerCourseDetailContract.Model> provideManagerCourseDetailModelProvider;

  /**
   * The view comes only from the module; no AppComponent value is involved, and DoubleCheck keeps
   * whatever the module returned on the first call.
   */
  private Provider<ManagerCourseDetailContract.View> provideManagerCourseDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ManagerCourseDetailPresenter> managerCourseDetailPresenterProvider;

  private DaggerManagerCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order mirrors the dependencies. The repository manager, Gson and Application adapters
   * precede the model; the model precedes the contract model; and the error handler, image loader
   * and app manager adapters precede the presenter. A factory built before its inputs would keep
   * null providers, because it stores the references it is handed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // On its first get(), the model pulls one value from each of its three adapters and is then
    // reused by every later request.
    this.managerCourseDetailModelProvider =
        DoubleCheck.provider(ManagerCourseDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideManagerCourseDetailModelProvider =
        DoubleCheck.provider(ManagerCourseDetailModule_ProvideManagerCourseDetailModelFactory.create(builder.managerCourseDetailModule, managerCourseDetailModelProvider));
    this.provideManagerCourseDetailViewProvider =
        DoubleCheck.provider(ManagerCourseDetailModule_ProvideManagerCourseDetailViewFactory.create(builder.managerCourseDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Resolves up to six dependencies on its first get(): two memoized ones from the module chain
    // and four read through AppComponent adapters. After that, get() returns the cached presenter
    // without touching any adapter.
    this.managerCourseDetailPresenterProvider =
        DoubleCheck.provider(ManagerCourseDetailPresenter_Factory.create(provideManagerCourseDetailModelProvider, provideManagerCourseDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ManagerCourseDetailActivity managerCourseDetailActivity) {
    injectManagerCourseDetailActivity(managerCourseDetailActivity);
  }

  /**
   * A single presenter lookup drives the whole graph: model, view and AppComponent services are
   * created or fetched only as this call needs them.
   */
  private ManagerCourseDetailActivity injectManagerCourseDetailActivity(ManagerCourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, managerCourseDetailPresenterProvider.get());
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

    /**
     * Checked for null at each call. A null Gson therefore fails when the model is first created,
     * not when the component is built.
     */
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

    /**
     * Reached only through the presenter factory; the model does not use the image loader.
     */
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

    /**
     * The presenter is memoized, so in practice AppComponent is asked for the AppManager once per
     * component.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ManagerCourseDetailModule managerCourseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The two checks run in a fixed order, so with nothing set the message names
     * ManagerCourseDetailModule first.
     */
    public ManagerCourseDetailComponent build() {
      if (managerCourseDetailModule == null) {
        throw new IllegalStateException(ManagerCourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerCourseDetailComponent(this);
    }

    /**
     * Rejects null at once. Calling it twice keeps the later module, which is the one the
     * component reads in initialize().
     */
    public Builder managerCourseDetailModule(ManagerCourseDetailModule managerCourseDetailModule) {
      this.managerCourseDetailModule = Preconditions.checkNotNull(managerCourseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
