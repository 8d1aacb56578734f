/*
 * Holds the conversation-list screen's View from its constructor and provides it, along with the
 * concrete ConversationListActivityModel, under the ConversationListActivityContract types for an
 * @ActivityScope component.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.ixvora.teacher.mvp.model.ConversationListActivityModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationListActivityModule {
    private ConversationListActivityContract.View view;

    /**
     * 在模块中我们需要获得view的引用
     *
     * @param view
     */
    public ConversationListActivityModule(ConversationListActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConversationListActivityContract.View provideConversationListActivityView() {
        return this.view;
    }

    /**
     * The model arrives as a parameter, so the injector supplies it. It is returned as is, only
     * typed as the contract interface.
     */
    @ActivityScope
    @Provides
    ConversationListActivityContract.Model provideConversationListActivityModel(ConversationListActivityModel model) {
        return model;
    }
}
