/*
 * Holds the Contacts screen's View from its constructor and provides it, along with the concrete
 * ContactsModel, as ContactsContract types, both under @ActivityScope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.ixvora.teacher.mvp.model.ContactsModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsModule {
    private ContactsContract.View view;

    /**
     * 在模块中我们需要获得view的引用
     *
     * @param view
     */
    public ContactsModule(ContactsContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged, including null, which the view factory then
     * rejects.
     */
    @ActivityScope
    @Provides
    ContactsContract.View provideContactsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContactsContract.Model provideContactsModel(ContactsModel model) {
        return model;
    }
}
