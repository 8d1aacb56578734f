/*
 * Supplies ContactsContract.Model by passing the object from modelProvider to
 * ContactsModule.provideContactsModel. That method returns it unchanged, so the result is the same
 * ContactsModel seen through the contract type. The static proxy does the same with a model
 * already in hand.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.ixvora.teacher.mvp.model.ContactsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactsModelFactory implements Factory<ContactsContract.Model> {
  private final ContactsModule module;

  private final Provider<ContactsModel> modelProvider;

  public ContactsModule_ProvideContactsModelFactory(ContactsModule module, Provider<ContactsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsContract.Model get() {
    // Both steps run on each call, with no caching here. A null from the provider passes straight
    // through the module and is rejected by checkNotNull with the message below.
    return Preconditions.checkNotNull(module.provideContactsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsModule_ProvideContactsModelFactory create(ContactsModule module, Provider<ContactsModel> modelProvider) {
    return new ContactsModule_ProvideContactsModelFactory(module, modelProvider);
  }

  public static ContactsContract.Model proxyProvideContactsModel(ContactsModule instance, ContactsModel model) {
    return Preconditions.checkNotNull(instance.provideContactsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
