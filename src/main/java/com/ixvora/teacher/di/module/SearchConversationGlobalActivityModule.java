/*
 * Binds the global conversation-search screen's contracts for Dagger. It hands out the View passed
 * to its constructor and exposes the SearchConversationGlobalActivityModel that Dagger supplies as
 * the contract Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.ixvora.teacher.mvp.model.SearchConversationGlobalActivityModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SearchConversationGlobalActivityModule {
    /**
     * Assigned only in the constructor and returned as is, so both provide methods depend on what
     * the caller passed when building the module.
     */
    private SearchConversationGlobalActivityContract.View view;

    /**
     * 构建SearchConversationGlobalActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchConversationGlobalActivityModule(SearchConversationGlobalActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchConversationGlobalActivityContract.View provideSearchConversationGlobalActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchConversationGlobalActivityContract.Model provideSearchConversationGlobalActivityModel(SearchConversationGlobalActivityModel model) {
        // Only widens the concrete model to its contract type.
        return model;
    }
}
