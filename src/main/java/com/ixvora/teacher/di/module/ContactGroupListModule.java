/*
 * Binds the contact group list screen's view, given at construction, and its concrete model to
 * their contract interfaces at activity scope, for injection into the presenter.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
import com.ixvora.teacher.mvp.model.ContactGroupListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

/**
 * 这里提供对应的实体对象
 * 这里的数据是可以依赖的
 */

@dagger.Module
public class ContactGroupListModule {
    /**
     * Kept for the module's lifetime and returned unchanged by the view provider.
     */
    private ContactGroupListContract.View view;

    /**
     * 构建ContactGroupListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactGroupListModule(ContactGroupListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactGroupListContract.View provideContactGroupListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContactGroupListContract.Model provideContactGroupListModel(ContactGroupListModel model) {
        return model;
    }
}
