/*
 * Supplies ConversationListActivityContract.Model by asking modelProvider for a
 * ConversationListActivityModel and running it through
 * ConversationListActivityModule.provideConversationListActivityModel, which hands it back
 * unchanged. create() wraps a module and a provider into a factory whose get() does this on
 * demand. The static proxy skips the provider and takes the model directly.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.ixvora.teacher.mvp.model.ConversationListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationListActivityModule_ProvideConversationListActivityModelFactory implements Factory<ConversationListActivityContract.Model> {
  private final ConversationListActivityModule module;

  private final Provider<ConversationListActivityModel> modelProvider;

  public ConversationListActivityModule_ProvideConversationListActivityModelFactory(ConversationListActivityModule module, Provider<ConversationListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConversationListActivityContract.Model get() {
    // The provider is called first, then the module. A null at either step ends in
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideConversationListActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationListActivityModule_ProvideConversationListActivityModelFactory create(ConversationListActivityModule module, Provider<ConversationListActivityModel> modelProvider) {
    return new ConversationListActivityModule_ProvideConversationListActivityModelFactory(module, modelProvider);
  }

  /**
   * For a model that is already built; it follows the same null rule as get().
   */
  public static ConversationListActivityContract.Model proxyProvideConversationListActivityModel(ConversationListActivityModule instance, ConversationListActivityModel model) {
    return Preconditions.checkNotNull(instance.provideConversationListActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
