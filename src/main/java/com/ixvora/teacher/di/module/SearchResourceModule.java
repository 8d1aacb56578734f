/*
 * Binds the SearchResource screen's contracts for Dagger. It gives out the View passed at
 * construction and presents the SearchResourceModel that Dagger builds as the contract Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.ixvora.teacher.mvp.model.SearchResourceModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SearchResourceModule {
    private SearchResourceContract.View view;

    /**
     * 构建SearchResourceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchResourceModule(SearchResourceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchResourceContract.View provideSearchResourceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchResourceContract.Model provideSearchResourceModel(SearchResourceModel model) {
        // Performs no conversion or copying; the concrete model is returned under its interface
        // type.
        return model;
    }
}
