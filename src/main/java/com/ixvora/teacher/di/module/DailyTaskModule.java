/*
 * Holds the daily-task screen's View from its constructor and provides it, along with the concrete
 * DailyTaskModel, under the DailyTaskContract types, both @ActivityScope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.ixvora.teacher.mvp.model.DailyTaskModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DailyTaskModule {
    private DailyTaskContract.View view;

    /**
     * 在模块中我们需要获得view的引用
     *
     * @param view
     */
    public DailyTaskModule(DailyTaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyTaskContract.View provideDailyTaskView() {
        return this.view;
    }

    /**
     * The injector supplies DailyTaskModel, and returning it unchanged binds it to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    DailyTaskContract.Model provideDailyTaskModel(DailyTaskModel model) {
        return model;
    }
}
