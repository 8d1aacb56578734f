/*
 * Supplies TeacherDetailPresenter instances from six providers, one per constructor parameter,
 * kept in the constructor's order. Because that presenter receives everything through its
 * constructor, get is a single constructor call with no field step afterwards. There is no static
 * shortcut here that builds one from ready objects. Every get call asks each provider again.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailPresenter_Factory
        implements Factory<TeacherDetailPresenter> {
    /**
     * Providers are kept, not their values, so each presenter built receives values fetched at
     * that moment.
     */
    private final Provider<TeacherDetailContract.Model> modelProvider;
    private final Provider<TeacherDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TeacherDetailPresenter_Factory(Provider<TeacherDetailContract.Model> modelProvider, Provider<TeacherDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TeacherDetailPresenter get() {
        // Arguments follow the constructor order: model, view, handler, application, image loader,
        // app manager. Their types differ, so putting them out of order would not compile.
        TeacherDetailPresenter teacherDetailPresenter = new TeacherDetailPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
        return teacherDetailPresenter;
    }

    /**
     * Static entry point that only stores the six providers for later get calls.
     */
    public static TeacherDetailPresenter_Factory create(Provider<TeacherDetailContract.Model> modelProvider, Provider<TeacherDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TeacherDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
