/*
 * Turns the contact friends list module's model binding into a Dagger Factory. Each get() fetches
 * a concrete model from the provider, sends it through the module, and rejects null. The static
 * create method builds the factory, and the proxy accepts a model directly instead of using the
 * provider.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
import com.ixvora.teacher.mvp.model.ContactFriendsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFriendsListModule_ProvideContactFriendListModelFactory
    implements Factory<ContactFriendsListContract.Model> {
  private final ContactFriendsListModule module;

  /**
   * Invoked on every get(). Whether it returns a new or shared model is set by its own binding.
   */
  private final Provider<ContactFriendsListModel> modelProvider;

  public ContactFriendsListModule_ProvideContactFriendListModelFactory(
      ContactFriendsListModule module, Provider<ContactFriendsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactFriendsListContract.Model get() {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideContactFriendListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs a module with its model provider and constructs no model until get() runs.
   */
  public static ContactFriendsListModule_ProvideContactFriendListModelFactory create(
      ContactFriendsListModule module, Provider<ContactFriendsListModel> modelProvider) {
    return new ContactFriendsListModule_ProvideContactFriendListModelFactory(
        module, modelProvider);
  }

  /**
   * Same null-checked conversion as get(), for a model the caller already holds.
   */
  public static ContactFriendsListContract.Model proxyProvideContactFriendListModel(
      ContactFriendsListModule instance, ContactFriendsListModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactFriendListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
