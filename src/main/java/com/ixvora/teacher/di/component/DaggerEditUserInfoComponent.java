/*
 * Supplies the presenter for two screens, EditUserInfoActivity and NewUserInfoActivity, from one
 * EditUserInfoModule and an AppComponent. The edit-user-info model is built from the app
 * component's repository manager, Gson and Application. The presenter takes the contract model and
 * view from the module and adds the error handler, Application, image loader and app manager, all
 * read from the app component. The presenter, both models and the view are cached per component
 * instance, so both inject overloads draw on the same objects.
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
import com.ixvora.teacher.di.module.EditUserInfoModule;
import com.ixvora.teacher.di.module.EditUserInfoModule_ProvideEditUserInfoModelFactory;
import com.ixvora.teacher.di.module.EditUserInfoModule_ProvideEditUserInfoViewFactory;
import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.ixvora.teacher.mvp.model.EditUserInfoModel;
import com.ixvora.teacher.mvp.model.EditUserInfoModel_Factory;
import com.ixvora.teacher.mvp.presenter.EditUserInfoPresenter;
import com.ixvora.teacher.mvp.presenter.EditUserInfoPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.user.info.EditUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditUserInfoComponent implements EditUserInfoComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * One adapter instance feeds both the model factory and the presenter factory. It is not cached,
   * so each get() asks the app component.
   */
  private ApplicationProvider applicationProvider;

  private Provider<EditUserInfoModel> editUserInfoModelProvider;

  private Provider<EditUserInfoContract.Model> provideEditUserInfoModelProvider;

  private Provider<EditUserInfoContract.View> provideEditUserInfoViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, and built on the first get() from whichever inject method runs first.
   */
  private Provider<EditUserInfoPresenter> editUserInfoPresenterProvider;

  private DaggerEditUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the field values at the moment of the call. The
   * three adapters the model needs come first, then the model and contract providers, then the
   * three remaining adapters, and the presenter last, since it reads six providers. Creating the
   * presenter factory earlier would hand null into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.editUserInfoModelProvider =
        DoubleCheck.provider(EditUserInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideEditUserInfoModelProvider =
        DoubleCheck.provider(EditUserInfoModule_ProvideEditUserInfoModelFactory.create(builder.editUserInfoModule, editUserInfoModelProvider));
    this.provideEditUserInfoViewProvider =
        DoubleCheck.provider(EditUserInfoModule_ProvideEditUserInfoViewFactory.create(builder.editUserInfoModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six inputs: the two contract providers, then four app-component adapters.
    // applicationProvider is the same object already passed to the model factory above.
    this.editUserInfoPresenterProvider =
        DoubleCheck.provider(EditUserInfoPresenter_Factory.create(provideEditUserInfoModelProvider, provideEditUserInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(EditUserInfoActivity editUserInfoActivity) {
    injectEditUserInfoActivity(editUserInfoActivity);
  }

  /**
   * Second overload, for the new-user screen. It shares the presenter provider with the edit
   * screen, so if one component instance injects both activities they hold the same presenter
   * object.
   */
  @Override
  public void inject(NewUserInfoActivity newUserInfoActivity) {
    injectNewUserInfoActivity(newUserInfoActivity);
  }

  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    // Sets mPresenter through the shared base-activity injector. inject discards the return value.
    BaseActivity_MembersInjector.injectMPresenter(instance, editUserInfoPresenterProvider.get());
    return instance;
  }

  private NewUserInfoActivity injectNewUserInfoActivity(NewUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, editUserInfoPresenterProvider.get());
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
      // Same pattern as the other adapters: no caching, and a null Application from the app
      // component throws NullPointerException with this message.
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
      // Only the presenter receives the image loader and app manager. The model's factory is given
      // neither.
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

  public static final class Builder {
    private EditUserInfoModule editUserInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: builder().editUserInfoModule(m).build() with no appComponent call throws
     * IllegalStateException naming AppComponent. A component can only come from here, because its
     * constructor is private.
     */
    public EditUserInfoComponent build() {
      if (editUserInfoModule == null) {
        throw new IllegalStateException(EditUserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditUserInfoComponent(this);
    }

    public Builder editUserInfoModule(EditUserInfoModule editUserInfoModule) {
      // Null throws NullPointerException at once, leaving build() to detect only setters that were
      // never called.
      this.editUserInfoModule = Preconditions.checkNotNull(editUserInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
