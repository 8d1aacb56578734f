/*
 * Dagger module that binds, per @ActivityScope, the start view handed to its constructor and the
 * injected StartModel as the contract's Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StartContract;
import com.ixvora.teacher.mvp.model.StartModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StartModule {
    private StartContract.View view;

    public StartModule(StartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartContract.View provideStartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StartContract.Model provideStartModel(StartModel model) {
        return model;
    }
}
