/*
 * Binds the every-day-subject-explain View to the constructor argument and the Model contract to
 * an injected EveryDaySubjectExplainModel, each under activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.ixvora.teacher.mvp.model.EveryDaySubjectExplainModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EveryDaySubjectExplainModule {
    private EveryDaySubjectExplainContract.View view;

    public EveryDaySubjectExplainModule(EveryDaySubjectExplainContract.View view) {
        // Stored without a null check, so a null view only surfaces later, when the view factory's
        // checkNotNull throws.
        this.view = view;
    }

    @ActivityScope
    @Provides
    EveryDaySubjectExplainContract.View provideEveryDaySubjectExplainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EveryDaySubjectExplainContract.Model provideEveryDaySubjectExplainModel(EveryDaySubjectExplainModel model) {
        return model;
    }
}
