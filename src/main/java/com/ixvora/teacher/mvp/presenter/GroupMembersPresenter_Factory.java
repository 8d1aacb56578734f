/*
 * Builds GroupMembersPresenter instances from three providers. get constructs the presenter with
 * the model and view, then injects the error handler, so the field is only set after the
 * constructor returns. create wraps the providers into a factory. newGroupMembersPresenter skips
 * field injection entirely, leaving the handler null.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersPresenter_Factory implements Factory<GroupMembersPresenter> {
    /**
     * Each get call asks these providers again; sharing across calls depends on how the bindings
     * are scoped.
     */
    private final Provider<GroupMembersContract.Model> modelProvider;
    private final Provider<GroupMembersContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public GroupMembersPresenter_Factory(
    Provider<GroupMembersContract.Model> modelProvider, 
    Provider<GroupMembersContract.View> rootViewProvider, 
    Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public GroupMembersPresenter get() {
        GroupMembersPresenter instance = new GroupMembersPresenter(modelProvider.get(), rootViewProvider.get());
        GroupMembersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static GroupMembersPresenter_Factory create(
        Provider<GroupMembersContract.Model> modelProvider, 
        Provider<GroupMembersContract.View> rootViewProvider, 
        Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new GroupMembersPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static GroupMembersPresenter newGroupMembersPresenter(GroupMembersContract.Model model, GroupMembersContract.View rootView) {
        return new GroupMembersPresenter(model, rootView);
    }
}
