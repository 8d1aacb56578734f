/*
 * Builds EditUserInfoPresenter instances for Dagger by holding one Provider per constructor
 * argument. get() asks each provider for a value and calls the constructor with them in the order
 * it declares, so each call yields a new presenter. The static create method is shorthand for the
 * constructor.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
    /**
     * Each provider is fixed at construction, and the field order matches the presenter's
     * constructor parameters.
     */
    private final Provider<EditUserInfoContract.Model> modelProvider;

    private final Provider<EditUserInfoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public EditUserInfoPresenter_Factory(
        Provider<EditUserInfoContract.Model> modelProvider,
        Provider<EditUserInfoContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public EditUserInfoPresenter get() {
        return new EditUserInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    }

    /**
     * Static entry point that only forwards its providers to the constructor.
     */
    public static EditUserInfoPresenter_Factory create(
        Provider<EditUserInfoContract.Model> modelProvider,
        Provider<EditUserInfoContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new EditUserInfoPresenter_Factory(
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }
}
