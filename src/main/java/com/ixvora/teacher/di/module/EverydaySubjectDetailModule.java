/*
 * Binds the everyday-subject-detail View to the object given at construction and the Model
 * contract to an injected EverydaySubjectDetailModel, both with activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.ixvora.teacher.mvp.model.EverydaySubjectDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EverydaySubjectDetailModule {
    private EverydaySubjectDetailContract.View view;

    public EverydaySubjectDetailModule(EverydaySubjectDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EverydaySubjectDetailContract.View provideEverydaySubjectDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EverydaySubjectDetailContract.Model provideEverydaySubjectDetailModel(EverydaySubjectDetailModel model) {
        // No wrapping or copy is made, so callers of the contract get this exact model.
        return model;
    }
}
