/*
 * Dagger module for the group members screen that binds the view passed to the constructor and
 * maps the contract's model to an injected GroupMembersModel, both activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.ixvora.teacher.mvp.model.GroupMembersModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GroupMembersModule {
    private GroupMembersContract.View view;

    /**
     * 构建GroupMembersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GroupMembersModule(GroupMembersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupMembersContract.View provideGroupMembersView() {
        // Returns the same reference the constructor stored; nothing here checks it for null.
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupMembersContract.Model provideGroupMembersModel(GroupMembersModel model) {
        return model;
    }
}
