/*
 * Assembles the class index list screen: from an AppComponent and a ClassIndexListModule, it
 * builds providers that end in the presenter, which inject() sets on a ClassIndexListActivity. The
 * presenter draws on the module's model and view plus the RxErrorHandler, Application, ImageLoader
 * and AppManager from the AppComponent. The repository manager and Gson reach it only through the
 * model. The model, view and presenter are cached per component instance, but the AppComponent
 * adapters are not, and the Builder needs both inputs before build().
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
import com.ixvora.teacher.di.module.ClassIndexListModule;
import com.ixvora.teacher.di.module.ClassIndexListModule_ProvideClassIndexListModelFactory;
import com.ixvora.teacher.di.module.ClassIndexListModule_ProvideClassIndexListViewFactory;
import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.ixvora.teacher.mvp.model.ClassIndexListModel;
import com.ixvora.teacher.mvp.model.ClassIndexListModel_Factory;
import com.ixvora.teacher.mvp.presenter.ClassIndexListPresenter;
import com.ixvora.teacher.mvp.presenter.ClassIndexListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex.ClassIndexListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassIndexListComponent implements ClassIndexListComponent {
  /**
   * Each adapter below holds the AppComponent and asks it afresh on every get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached: the first get() makes the model from the repository manager, Gson and Application, and
   * later calls reuse it.
   */
  private Provider<ClassIndexListModel> classIndexListModelProvider;

  /**
   * The module turns the concrete model into the contract type, and caching here keeps one model
   * per component.
   */
  private Provider<ClassIndexListContract.Model> provideClassIndexListModelProvider;

  private Provider<ClassIndexListContract.View> provideClassIndexListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so at most one presenter exists per component instance.
   */
  private Provider<ClassIndexListPresenter> classIndexListPresenterProvider;

  private DaggerClassIndexListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // applicationProvider feeds both the model factory and, further down, the presenter factory;
    // because it is uncached, each get() by either one calls application() on the AppComponent
    // again.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.classIndexListModelProvider =
        DoubleCheck.provider(ClassIndexListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClassIndexListModelProvider =
        DoubleCheck.provider(ClassIndexListModule_ProvideClassIndexListModelFactory.create(builder.classIndexListModule, classIndexListModelProvider));
    this.provideClassIndexListViewProvider =
        DoubleCheck.provider(ClassIndexListModule_ProvideClassIndexListViewFactory.create(builder.classIndexListModule));
    // The three adapters used only by the presenter are created here, before the presenter factory
    // that captures them; moving them below it would pass null fields.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six providers go in, and asking for the presenter asks each of them, so a null from any
    // AppComponent method stops presenter creation with a NullPointerException.
    this.classIndexListPresenterProvider =
        DoubleCheck.provider(ClassIndexListPresenter_Factory.create(provideClassIndexListModelProvider, provideClassIndexListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Reusing one component for several activities gives them one shared presenter, because its
   * provider is cached.
   */
  @Override
  public void inject(ClassIndexListActivity classIndexListActivity) {
    injectClassIndexListActivity(classIndexListActivity);
  }

  private ClassIndexListActivity injectClassIndexListActivity(ClassIndexListActivity instance) {
    // The first call builds the whole chain; later calls only hand back the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, classIndexListPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with a NullPointerException and this message when the AppComponent yields null.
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
      // The image loader is fetched on each get() with the same null check as the other adapters.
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
   * Both fields start null and must be set through the chained setters below before build().
   */
  public static final class Builder {
    private ClassIndexListModule classIndexListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException with the
     * missing type's canonical name.
     */
    public ClassIndexListComponent build() {
      if (classIndexListModule == null) {
        throw new IllegalStateException(ClassIndexListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassIndexListComponent(this);
    }

    public Builder classIndexListModule(ClassIndexListModule classIndexListModule) {
      // Rejects null immediately with a NullPointerException.
      this.classIndexListModule = Preconditions.checkNotNull(classIndexListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
