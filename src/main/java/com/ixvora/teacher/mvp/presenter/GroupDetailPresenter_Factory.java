/*
 * Builds GroupDetailPresenter instances. get pulls the model and view from their providers, calls
 * the constructor, and only then sets the error handler through the members injector, so that
 * field is empty during construction. create simply wraps the three providers.
 * newGroupDetailPresenter constructs a presenter without touching the field.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
    /**
     * Each provider is asked for a fresh value on every get call; whether the same object comes
     * back depends on its binding.
     */
    private final Provider<GroupDetailContract.Model> modelProvider;
    private final Provider<GroupDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupDetailPresenter_Factory(
    Provider<GroupDetailContract.Model> modelProvider, 
    Provider<GroupDetailContract.View> rootViewProvider, 
    Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public GroupDetailPresenter get() {
        GroupDetailPresenter instance = new GroupDetailPresenter(modelProvider.get(), rootViewProvider.get());
        GroupDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static GroupDetailPresenter_Factory create(
        Provider<GroupDetailContract.Model> modelProvider, 
        Provider<GroupDetailContract.View> rootViewProvider, 
        Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * The presenter returned here keeps a null mErrorHandler until something injects it.
     */
    public static GroupDetailPresenter newGroupDetailPresenter(GroupDetailContract.Model model, GroupDetailContract.View rootView) {
        return new GroupDetailPresenter(model, rootView);
    }
}
