/*
 * Exposes the view stored in GroupMembersModule as a Dagger Factory for GroupMembersContract.View,
 * calling the module afresh on each get().
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupMembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMembersModule_ProvideGroupMembersViewFactory implements Factory<GroupMembersContract.View> {
  private final GroupMembersModule module;

  public GroupMembersModule_ProvideGroupMembersViewFactory(GroupMembersModule module) {
    this.module = module;
  }

  @Override
  public GroupMembersContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideGroupMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupMembersModule_ProvideGroupMembersViewFactory create(GroupMembersModule module) {
    return new GroupMembersModule_ProvideGroupMembersViewFactory(module);
  }

  /**
   * Static form for callers holding only the module; it applies the same check.
   */
  public static GroupMembersContract.View proxyProvideGroupMembersView(GroupMembersModule instance) {
    return Preconditions.checkNotNull(instance.provideGroupMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
