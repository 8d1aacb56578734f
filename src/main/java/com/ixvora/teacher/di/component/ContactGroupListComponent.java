/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * ContactGroupListModule to fill the injected fields of ContactGroupListActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ContactGroupListModule;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactGroupListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ContactGroupListModule.class)
public interface ContactGroupListComponent {

    void inject(ContactGroupListActivity contactGroupListActivity);

}
