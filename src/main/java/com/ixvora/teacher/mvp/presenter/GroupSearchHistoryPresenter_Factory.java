/*
 * Builds GroupSearchHistoryPresenter instances. get takes the model and view from their providers,
 * calls the constructor, then injects the error handler, so the field is set only once
 * construction has finished. create bundles the three providers into a factory.
 * newGroupSearchHistoryPresenter constructs without injecting the field, so its handler stays
 * null.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSearchHistoryPresenter_Factory implements Factory<GroupSearchHistoryPresenter> {
    /**
     * These providers are queried on every get call; whether they return the same object depends
     * on their bindings.
     */
    private final Provider<GroupSearchHistoryContract.Model> modelProvider;
    private final Provider<GroupSearchHistoryContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupSearchHistoryPresenter_Factory(
    Provider<GroupSearchHistoryContract.Model> modelProvider, 
    Provider<GroupSearchHistoryContract.View> rootViewProvider, 
    Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public GroupSearchHistoryPresenter get() {
        GroupSearchHistoryPresenter instance = new GroupSearchHistoryPresenter(modelProvider.get(), rootViewProvider.get());
        GroupSearchHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static GroupSearchHistoryPresenter_Factory create(
        Provider<GroupSearchHistoryContract.Model> modelProvider, 
        Provider<GroupSearchHistoryContract.View> rootViewProvider, 
        Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupSearchHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static GroupSearchHistoryPresenter newGroupSearchHistoryPresenter(GroupSearchHistoryContract.Model model, GroupSearchHistoryContract.View rootView) {
        return new GroupSearchHistoryPresenter(model, rootView);
    }
}
