/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * ContactsModule to fill the injected fields of ContactsActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ContactsModule;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ContactsModule.class)
public interface ContactsComponent {

    void inject(ContactsActivity contactsActivity);

}
