/*
 * Exposes the view held by GroupSettingModule as a Dagger Factory for GroupSettingContract.View,
 * returning it on every get() call.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GroupSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSettingModule_ProvideGroupSettingViewFactory implements Factory<GroupSettingContract.View> {
  private final GroupSettingModule module;

  public GroupSettingModule_ProvideGroupSettingViewFactory(GroupSettingModule module) {
    this.module = module;
  }

  @Override
  public GroupSettingContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(module.provideGroupSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupSettingModule_ProvideGroupSettingViewFactory create(
      GroupSettingModule module) {
    return new GroupSettingModule_ProvideGroupSettingViewFactory(module);
  }

  /**
   * Static variant for callers holding the module directly, with the same null check.
   */
  public static GroupSettingContract.View proxyProvideGroupSettingView(GroupSettingModule instance) {
    return Preconditions.checkNotNull(instance.provideGroupSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
