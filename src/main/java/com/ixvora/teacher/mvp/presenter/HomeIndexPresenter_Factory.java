/*
 * Dagger factory that builds a HomeIndexPresenter from three providers, the model, the root view
 * and the error handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeIndexPresenter_Factory implements Factory<HomeIndexPresenter> {
    private final Provider<HomeIndexContract.Model> modelProvider;

    private final Provider<HomeIndexContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    public HomeIndexPresenter_Factory(
            Provider<HomeIndexContract.Model> modelProvider,
            Provider<HomeIndexContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Builds a new presenter on each call, reading every provider at that moment. Any reuse of
     * instances is decided by how the component wraps this factory.
     */
    @Override
    public HomeIndexPresenter get() {
        return new HomeIndexPresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
    }

    /**
     * Static entry point that wraps the same three providers; it behaves the same as calling the
     * constructor.
     */
    public static HomeIndexPresenter_Factory create(
            Provider<HomeIndexContract.Model> modelProvider,
            Provider<HomeIndexContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider) {
        return new HomeIndexPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
    }
}
