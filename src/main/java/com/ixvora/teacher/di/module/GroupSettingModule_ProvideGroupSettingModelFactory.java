/*
 * Turns GroupSettingModule's model method into a Factory for GroupSettingContract.Model. Each
 * get() asks modelProvider for a GroupSettingModel, lets the module return it as the contract type
 * and rejects null; this class caches nothing.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.ixvora.teacher.mvp.model.GroupSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSettingModule_ProvideGroupSettingModelFactory implements Factory<GroupSettingContract.Model> {
  private final GroupSettingModule module;

  private final Provider<GroupSettingModel> modelProvider;

  public GroupSettingModule_ProvideGroupSettingModelFactory(GroupSettingModule module,
      Provider<GroupSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupSettingContract.Model get() {
    // The provider runs before the module; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideGroupSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupSettingModule_ProvideGroupSettingModelFactory create(GroupSettingModule module,
      Provider<GroupSettingModel> modelProvider) {
    return new GroupSettingModule_ProvideGroupSettingModelFactory(module, modelProvider);
  }

  /**
   * Static path that skips the provider and takes the model as an argument.
   */
  public static GroupSettingContract.Model proxyProvideGroupSettingModel(GroupSettingModule instance,
      GroupSettingModel model) {
    return Preconditions.checkNotNull(instance.provideGroupSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
