/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * ContactFriendsListModule to fill the injected fields of ContactsFriendsListActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ContactFriendsListModule;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsFriendsListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ContactFriendsListModule.class)
public interface ContactFriendsListComponent {

    void inject(ContactsFriendsListActivity contactsFriendsListActivity);

}
