/*
 * Supplies the contact-group-list Model by passing the object from modelProvider to
 * ContactGroupListModule.provideContactGroupListModel and rejecting a null result. The instance
 * path (create, then get) and the static proxy run the same module call and the same null check,
 * so both fail in the same way.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
import com.ixvora.teacher.mvp.model.ContactGroupListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactGroupListModule_ProvideContactGroupListModelFactory implements Factory<ContactGroupListContract.Model> {
  private final ContactGroupListModule module;

  private final Provider<ContactGroupListModel> modelProvider;

  public ContactGroupListModule_ProvideContactGroupListModelFactory(ContactGroupListModule module, Provider<ContactGroupListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactGroupListContract.Model get() {
    // modelProvider.get() runs first on every call and nothing is cached here. A null from the
    // module throws NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(module.provideContactGroupListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactGroupListModule_ProvideContactGroupListModelFactory create(ContactGroupListModule module, Provider<ContactGroupListModel> modelProvider) {
    return new ContactGroupListModule_ProvideContactGroupListModelFactory(module, modelProvider);
  }

  public static ContactGroupListContract.Model proxyProvideContactGroupListModel(ContactGroupListModule instance, ContactGroupListModel model) {
    return Preconditions.checkNotNull(instance.provideContactGroupListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
