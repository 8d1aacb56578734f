/*
 * Wraps GroupDetailModule's view method in a Dagger Factory, so each get() returns the view the
 * module was constructed with.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailModule_ProvideGroupDetailViewFactory implements Factory<GroupDetailContract.View> {
  private final GroupDetailModule module;

  public GroupDetailModule_ProvideGroupDetailViewFactory(GroupDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailContract.View get() {
    // If that view was null, this throws NullPointerException carrying this message instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideGroupDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupDetailModule_ProvideGroupDetailViewFactory create(GroupDetailModule module) {
    return new GroupDetailModule_ProvideGroupDetailViewFactory(module);
  }

  /**
   * Static variant that works without creating a factory and applies the same null check.
   */
  public static GroupDetailContract.View proxyProvideGroupDetailView(GroupDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideGroupDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
