/*
 * Supplies GroupSearchHistoryContract.Model to Dagger. get() draws a GroupSearchHistoryModel from
 * modelProvider, passes it through the module's provide method and returns the result after a null
 * check. The factory stores only the module and the provider, so how often a model is created
 * depends on that provider.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.ixvora.teacher.mvp.model.GroupSearchHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSearchHistoryModule_ProvideGroupSearchHistoryModelFactory implements Factory<GroupSearchHistoryContract.Model> {
  private final GroupSearchHistoryModule module;

  private final Provider<GroupSearchHistoryModel> modelProvider;

  public GroupSearchHistoryModule_ProvideGroupSearchHistoryModelFactory(
      GroupSearchHistoryModule module, Provider<GroupSearchHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupSearchHistoryContract.Model get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideGroupSearchHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupSearchHistoryModule_ProvideGroupSearchHistoryModelFactory create(
      GroupSearchHistoryModule module, Provider<GroupSearchHistoryModel> modelProvider) {
    return new GroupSearchHistoryModule_ProvideGroupSearchHistoryModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already has the model, with the same null check.
   */
  public static GroupSearchHistoryContract.Model proxyProvideGroupSearchHistoryModel(
      GroupSearchHistoryModule instance, GroupSearchHistoryModel model) {
    return Preconditions.checkNotNull(instance.provideGroupSearchHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
