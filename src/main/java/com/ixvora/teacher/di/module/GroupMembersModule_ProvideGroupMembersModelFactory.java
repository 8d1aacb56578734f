/*
 * Makes GroupMembersModule's model method available as a Factory for GroupMembersContract.Model.
 * Each get() pulls a GroupMembersModel from modelProvider, hands it to the module and returns the
 * result. This class does not handle reuse of one model across calls.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.ixvora.teacher.mvp.model.GroupMembersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMembersModule_ProvideGroupMembersModelFactory implements Factory<GroupMembersContract.Model> {
  private final GroupMembersModule module;

  private final Provider<GroupMembersModel> modelProvider;

  public GroupMembersModule_ProvideGroupMembersModelFactory(GroupMembersModule module,
      Provider<GroupMembersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupMembersContract.Model get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGroupMembersModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupMembersModule_ProvideGroupMembersModelFactory create(
      GroupMembersModule module, Provider<GroupMembersModel> modelProvider) {
    return new GroupMembersModule_ProvideGroupMembersModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes the model directly rather than through a provider.
   */
  public static GroupMembersContract.Model proxyProvideGroupMembersModel(GroupMembersModule instance,
      GroupMembersModel model) {
    return Preconditions.checkNotNull(instance.provideGroupMembersModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
