/*
 * Binds the everyday-subject View to the constructor argument and the Model contract to an
 * injected EverydaySubjectModel, both annotated activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
import com.ixvora.teacher.mvp.model.EverydaySubjectModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EverydaySubjectModule {
    private EverydaySubjectContract.View view;

    /**
     * There is no null check here, so a null view makes the view factory throw on its first get().
     */
    public EverydaySubjectModule(EverydaySubjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EverydaySubjectContract.View provideEverydaySubjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EverydaySubjectContract.Model provideEverydaySubjectModel(EverydaySubjectModel model) {
        return model;
    }
}
