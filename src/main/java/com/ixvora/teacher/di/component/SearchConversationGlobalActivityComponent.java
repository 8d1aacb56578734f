/*
 * Dagger component that injects SearchConversationGlobalActivity from
 * SearchConversationGlobalActivityModule and the provision methods of AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.SearchConversationGlobalActivityModule;
import com.ixvora.teacher.mvp.ui.activity.user.chat.activity.SearchConversationGlobalActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Each build creates fresh ActivityScope objects, so these are not carried over between instances.
 */
@ActivityScope
@Component(modules = SearchConversationGlobalActivityModule.class, dependencies = AppComponent.class)
public interface SearchConversationGlobalActivityComponent {
    void inject(SearchConversationGlobalActivity Activity);
}
