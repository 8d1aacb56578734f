/*
 * Binds the edit-user-info View to the object given at construction and the Model contract to an
 * injected EditUserInfoModel, both marked activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.ixvora.teacher.mvp.model.EditUserInfoModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EditUserInfoModule {
    private EditUserInfoContract.View view;

    public EditUserInfoModule(EditUserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditUserInfoContract.View provideEditUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditUserInfoContract.Model provideEditUserInfoModel(EditUserInfoModel model) {
        // Handed back unchanged, so the contract and the concrete model are the same object.
        return model;
    }
}
