/*
 * Dagger module that exposes the view given to its constructor and binds LearnEffectModel to the
 * LearnEffectContract.Model interface.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.ixvora.teacher.mvp.model.LearnEffectModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LearnEffectModule {

    private LearnEffectContract.View view;

    /**
     * The view is stored as given, so a null view makes the view factory throw when that binding
     * is requested.
     */
    public LearnEffectModule(LearnEffectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LearnEffectContract.View provideLearnEffectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LearnEffectContract.Model provideLearnEffectModel(LearnEffectModel mode) {
        return mode;
    }
}
