/*
 * Dagger module for the group search history screen that binds the view handed in at construction
 * and exposes an injected GroupSearchHistoryModel as the contract's model, each under activity
 * scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.ixvora.teacher.mvp.model.GroupSearchHistoryModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GroupSearchHistoryModule {
    private GroupSearchHistoryContract.View view;

    /**
     * 构建GroupSearchHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GroupSearchHistoryModule(GroupSearchHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupSearchHistoryContract.View provideGroupSearchHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupSearchHistoryContract.Model provideGroupSearchHistoryModel(GroupSearchHistoryModel model) {
        return model;
    }
}
