/*
 * Supplies the presenter to the group-list activity. Each injectMembers call takes a value from
 * the provider and stores it into the activity's mPresenter through the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import com.ixvora.teacher.mvp.presenter.ContactGroupListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactGroupListActivity_MembersInjector implements MembersInjector<ContactGroupListActivity> {
    private final Provider<ContactGroupListPresenter> mPresenterProvider;

    public ContactGroupListActivity_MembersInjector(Provider<ContactGroupListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ContactGroupListActivity> create(Provider<ContactGroupListPresenter> mPresenterProvider) {
        return new ContactGroupListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ContactGroupListActivity instance) {
        // The provider is asked once per injected activity instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
