/*
 * Supplies the contact-group-list View by calling
 * ContactGroupListModule.provideContactGroupListView on the stored module, with no other input.
 * get() and the static proxy both go through that one call and the same null check.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactGroupListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactGroupListModule_ProvideContactGroupListViewFactory implements Factory<ContactGroupListContract.View> {
  private final ContactGroupListModule module;

  public ContactGroupListModule_ProvideContactGroupListViewFactory(ContactGroupListModule module) {
    this.module = module;
  }

  @Override
  public ContactGroupListContract.View get() {
    // The module is asked again on every call. A null view ends in a NullPointerException carrying
    // the message below rather than a null return.
    return Preconditions.checkNotNull(module.provideContactGroupListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactGroupListModule_ProvideContactGroupListViewFactory create(ContactGroupListModule module) {
    return new ContactGroupListModule_ProvideContactGroupListViewFactory(module);
  }

  public static ContactGroupListContract.View proxyProvideContactGroupListView(ContactGroupListModule instance) {
    return Preconditions.checkNotNull(instance.provideContactGroupListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
