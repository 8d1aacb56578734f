/*
 * Injects the presenter into a ContactsActivity. create wraps a Provider, and each injectMembers
 * call takes one presenter from it and passes it to BaseActivity's injector, which sets
 * mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import com.ixvora.teacher.mvp.presenter.ContactsPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<ContactsPresenter> mPresenterProvider;

  public ContactsActivity_MembersInjector(Provider<ContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<ContactsPresenter> mPresenterProvider) {
    return new ContactsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // Whether each call receives a new presenter or a shared one depends on the scope of the
    // Provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
