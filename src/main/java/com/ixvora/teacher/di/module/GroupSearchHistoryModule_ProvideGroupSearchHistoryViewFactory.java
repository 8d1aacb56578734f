/*
 * Wraps the view held by GroupSearchHistoryModule in a Dagger Factory for
 * GroupSearchHistoryContract.View, so the graph can request it through get().
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSearchHistoryModule_ProvideGroupSearchHistoryViewFactory implements Factory<GroupSearchHistoryContract.View> {
  private final GroupSearchHistoryModule module;

  public GroupSearchHistoryModule_ProvideGroupSearchHistoryViewFactory(
      GroupSearchHistoryModule module) {
    this.module = module;
  }

  @Override
  public GroupSearchHistoryContract.View get() {
    // Each call goes back to the module; if the module was constructed with a null view, this
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGroupSearchHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupSearchHistoryModule_ProvideGroupSearchHistoryViewFactory create(
      GroupSearchHistoryModule module) {
    return new GroupSearchHistoryModule_ProvideGroupSearchHistoryViewFactory(module);
  }

  /**
   * Static variant for callers that have the module but no factory; it keeps the same null rule.
   */
  public static GroupSearchHistoryContract.View proxyProvideGroupSearchHistoryView(
      GroupSearchHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideGroupSearchHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
