/*
 * Binds the RenewrateDetail screen's View and Model contracts for Dagger. The view is fixed when
 * the module is built, while the model arrives as a concrete RenewrateDetailModel from Dagger's
 * own binding.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.ixvora.teacher.mvp.model.RenewrateDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenewrateDetailModule {
    private RenewrateDetailContract.View view;

    /**
     * 构建RenewrateDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RenewrateDetailModule(RenewrateDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RenewrateDetailContract.View provideRenewrateDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RenewrateDetailContract.Model provideRenewrateDetailModel(RenewrateDetailModel model) {
        // Creates no object; it only exposes the concrete model under the contract's Model
        // interface.
        return model;
    }
}
