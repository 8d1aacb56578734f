/*
 * Produces the word reader's Model. It takes a WordReaderModel from the stored provider, passes it
 * through the module's provides method and fails on null. The graph calls get on an instance made
 * by create. The static proxy method performs the same call and null check for a model the caller
 * supplies.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.ixvora.teacher.mvp.model.WordReaderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordReaderModule_ProvideWordReaderModelFactory implements Factory<WordReaderContract.Model> {
  private final WordReaderModule module;

  private final Provider<WordReaderModel> modelProvider;

  public WordReaderModule_ProvideWordReaderModelFactory(
      WordReaderModule module, Provider<WordReaderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WordReaderContract.Model get() {
    // The provider is queried on every get call. A null result from the module throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideWordReaderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WordReaderModule_ProvideWordReaderModelFactory create(
      WordReaderModule module, Provider<WordReaderModel> modelProvider) {
    return new WordReaderModule_ProvideWordReaderModelFactory(module, modelProvider);
  }

  public static WordReaderContract.Model proxyProvideWordReaderModel(
      WordReaderModule instance, WordReaderModel model) {
    return Preconditions.checkNotNull(
        instance.provideWordReaderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
