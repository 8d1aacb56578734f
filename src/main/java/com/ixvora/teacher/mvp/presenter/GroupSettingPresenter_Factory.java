/*
 * Builds GroupSettingPresenter instances. get constructs the presenter from the model and view
 * providers, then injects the error handler, so the field is still null inside the constructor.
 * create wraps the three providers into a factory. newGroupSettingPresenter builds a presenter
 * without injecting the field.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingPresenter_Factory implements Factory<GroupSettingPresenter> {
    /**
     * Every get call queries these providers again; sharing depends on how each binding is scoped.
     */
    private final Provider<GroupSettingContract.Model> modelProvider;
    private final Provider<GroupSettingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupSettingPresenter_Factory(
    Provider<GroupSettingContract.Model> modelProvider, 
    Provider<GroupSettingContract.View> rootViewProvider, 
    Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public GroupSettingPresenter get() {
        GroupSettingPresenter instance = new GroupSettingPresenter(modelProvider.get(), rootViewProvider.get());
        GroupSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static GroupSettingPresenter_Factory create(
        Provider<GroupSettingContract.Model> modelProvider, 
        Provider<GroupSettingContract.View> rootViewProvider, 
        Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static GroupSettingPresenter newGroupSettingPresenter(GroupSettingContract.Model model, GroupSettingContract.View rootView) {
        return new GroupSettingPresenter(model, rootView);
    }
}
