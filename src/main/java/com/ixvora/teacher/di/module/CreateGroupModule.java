/*
 * Holds the create-group screen's View from its constructor and provides it, along with the
 * concrete CreateGroupModel, under the CreateGroupContract types, both @ActivityScope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.ixvora.teacher.mvp.model.CreateGroupModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateGroupModule {
    private CreateGroupContract.View view;

    /**
     * 在模块中我们需要获得view的引用
     *
     * @param view
     */
    public CreateGroupModule(CreateGroupContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateGroupContract.View provideCreateGroupView() {
        return this.view;
    }

    /**
     * The injector supplies CreateGroupModel as the parameter. It is returned unchanged, typed as
     * the contract interface.
     */
    @ActivityScope
    @Provides
    CreateGroupContract.Model provideCreateGroupModel(CreateGroupModel model) {
        return model;
    }
}
