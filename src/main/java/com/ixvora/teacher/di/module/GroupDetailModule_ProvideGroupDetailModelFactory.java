/*
 * Provides GroupDetailContract.Model to Dagger by taking a GroupDetailModel from modelProvider and
 * returning what the module's provide method gives back for it. No instance is kept here, so each
 * get() asks the provider again.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.ixvora.teacher.mvp.model.GroupDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailModule_ProvideGroupDetailModelFactory implements Factory<GroupDetailContract.Model> {
  private final GroupDetailModule module;

  private final Provider<GroupDetailModel> modelProvider;

  public GroupDetailModule_ProvideGroupDetailModelFactory(GroupDetailModule module,
      Provider<GroupDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDetailContract.Model get() {
    // The provider is called first, then the module; a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGroupDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupDetailModule_ProvideGroupDetailModelFactory create(GroupDetailModule module,
      Provider<GroupDetailModel> modelProvider) {
    return new GroupDetailModule_ProvideGroupDetailModelFactory(module, modelProvider);
  }

  /**
   * Static path for a model already in hand, with the same null check.
   */
  public static GroupDetailContract.Model proxyProvideGroupDetailModel(GroupDetailModule instance,
      GroupDetailModel model) {
    return Preconditions.checkNotNull(instance.provideGroupDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
