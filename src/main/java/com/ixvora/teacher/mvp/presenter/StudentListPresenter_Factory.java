/*
 * Creates StudentListPresenter objects for Dagger. Each get call pulls one value from each of six
 * providers and passes them all to the constructor in this order: model, root view, error handler,
 * application, image loader, app manager. No field injection follows, because this presenter takes
 * every dependency as a constructor argument. Whether the objects are shared depends on how each
 * provider is scoped. create only wraps the constructor of this factory.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListPresenter_Factory implements Factory<StudentListPresenter> {
  private final Provider<StudentListContract.Model> modelProvider;

  private final Provider<StudentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudentListPresenter_Factory(Provider<StudentListContract.Model> modelProvider,
      Provider<StudentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StudentListPresenter get() {
    // The root view supplied here decides, inside the presenter's constructor, which one of its
    // three typed view references is set.
    return new StudentListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static StudentListPresenter_Factory create(
      Provider<StudentListContract.Model> modelProvider,
      Provider<StudentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StudentListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
