/*
 * Binds the ResourceCenter screen's contracts for Dagger. It returns the View instance given to
 * the constructor and exposes the ResourceCenterModel that Dagger builds as the contract Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.ixvora.teacher.mvp.model.ResourceCenterModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ResourceCenterModule {
    private ResourceCenterContract.View view;

    /**
     * 构建ResourceCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ResourceCenterModule(ResourceCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ResourceCenterContract.View provideResourceCenterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ResourceCenterContract.Model provideResourceCenterModel(ResourceCenterModel model) {
        // Returns its argument unchanged; the concrete type is bound to the interface here and
        // nowhere else in this module.
        return model;
    }
}
