/*
 * Adapts the contact friends list module's view method to a Dagger Factory. get() and the static
 * proxy both return the stored view and fail fast on null, while create binds the factory to one
 * module.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactFriendsListModule_ProvideContactFriendListViewFactory
    implements Factory<ContactFriendsListContract.View> {
  private final ContactFriendsListModule module;

  public ContactFriendsListModule_ProvideContactFriendListViewFactory(
      ContactFriendsListModule module) {
    this.module = module;
  }

  @Override
  public ContactFriendsListContract.View get() {
    // Throws NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideContactFriendListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactFriendsListModule_ProvideContactFriendListViewFactory create(
      ContactFriendsListModule module) {
    return new ContactFriendsListModule_ProvideContactFriendListViewFactory(module);
  }

  /**
   * Reads the view from an explicitly passed module instead of the stored field.
   */
  public static ContactFriendsListContract.View proxyProvideContactFriendListView(
      ContactFriendsListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactFriendListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
