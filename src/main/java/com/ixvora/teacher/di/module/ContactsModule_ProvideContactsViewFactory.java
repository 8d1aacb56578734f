/*
 * Supplies ContactsContract.View by reading the view stored in ContactsModule through
 * provideContactsView, either by get() on an instance from create or by the static proxy.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsModule_ProvideContactsViewFactory implements Factory<ContactsContract.View> {
  private final ContactsModule module;

  public ContactsModule_ProvideContactsViewFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public ContactsContract.View get() {
    // Returns the same view object on every call. If the module was built with a null view, this
    // throws NullPointerException instead.
    return Preconditions.checkNotNull(module.provideContactsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsModule_ProvideContactsViewFactory create(ContactsModule module) {
    return new ContactsModule_ProvideContactsViewFactory(module);
  }

  public static ContactsContract.View proxyProvideContactsView(ContactsModule instance) {
    return Preconditions.checkNotNull(instance.provideContactsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
