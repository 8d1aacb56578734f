/*
 * Dagger module for the home index screen that binds the view passed to the constructor and
 * exposes an injected HomeIndexModel as the contract's model, both activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.model.HomeIndexModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeIndexModule {
    private HomeIndexContract.View view;

    /**
     * 构建HomeIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public HomeIndexModule(HomeIndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeIndexContract.View provideHomeIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeIndexContract.Model provideHomeIndexModel(HomeIndexModel model) {
        return model;
    }
}
