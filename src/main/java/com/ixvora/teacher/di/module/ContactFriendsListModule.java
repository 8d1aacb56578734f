/*
 * Binds the contact friends list screen's view, supplied at construction, and its concrete model
 * to their contract interfaces at activity scope, so the presenter receives both.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
import com.ixvora.teacher.mvp.model.ContactFriendsListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

/**
 * 这里提供对应的实体对象
 * 这里的数据是可以依赖的
 */

@dagger.Module
public class ContactFriendsListModule {
    /**
     * Returned unchanged. Null is not rejected until the view factory checks it.
     */
    private ContactFriendsListContract.View view;

    /**
     * 构建ContactFriendsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactFriendsListModule(ContactFriendsListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactFriendsListContract.View provideContactFriendListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ContactFriendsListContract.Model provideContactFriendListModel(ContactFriendsListModel model) {
        return model;
    }
}
