/*
 * Injects the presenter into a ContactsFriendsListActivity. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to BaseActivity's injector, which
 * assigns mPresenter on the instance.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import com.ixvora.teacher.mvp.presenter.ContactFriendsListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFriendsListActivity_MembersInjector implements MembersInjector<ContactsFriendsListActivity> {
  private final Provider<ContactFriendsListPresenter> mPresenterProvider;

  public ContactsFriendsListActivity_MembersInjector(
      Provider<ContactFriendsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsFriendsListActivity> create(
      Provider<ContactFriendsListPresenter> mPresenterProvider) {
    return new ContactsFriendsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsFriendsListActivity instance) {
    // Whether a fresh presenter or a shared one is set depends on the scope of the Provider passed
    // to create; the activity only sees the resulting mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
