/*
 * Dagger module for the group detail screen that binds the view given at construction and narrows
 * an injected GroupDetailModel to its contract, both activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.ixvora.teacher.mvp.model.GroupDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GroupDetailModule {
    private GroupDetailContract.View view;

    /**
     * 构建GroupDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GroupDetailModule(GroupDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupDetailContract.View provideGroupDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupDetailContract.Model provideGroupDetailModel(GroupDetailModel model) {
        return model;
    }
}
