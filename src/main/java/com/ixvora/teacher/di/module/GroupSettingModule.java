/*
 * Dagger module for the group settings screen that binds the view given to its constructor and
 * exposes an injected GroupSettingModel as the contract's model, both activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.ixvora.teacher.mvp.model.GroupSettingModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GroupSettingModule {
    private GroupSettingContract.View view;

    /**
     * 构建GroupSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GroupSettingModule(GroupSettingContract.View view) {
        this.view = view;
    }

    /**
     * Because both bindings are activity-scoped, the component installing this module needs that
     * same scope.
     */
    @ActivityScope
    @Provides
    GroupSettingContract.View provideGroupSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GroupSettingContract.Model provideGroupSettingModel(GroupSettingModel model) {
        return model;
    }
}
