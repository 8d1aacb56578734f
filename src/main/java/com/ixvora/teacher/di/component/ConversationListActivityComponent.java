/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * ConversationListActivityModule to fill the injected fields of ConversationListActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ConversationListActivityModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.ConversationListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ConversationListActivityModule.class)
public interface ConversationListActivityComponent {

    void inject(ConversationListActivity conversationListActivity);

}
