/*
 * Gives Dagger the edit-user-info View held by EditUserInfoModule, throwing a NullPointerException
 * with the quoted text when it is null. create() wraps a module for the graph, and the static
 * proxy checks a caller-supplied module the same way.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EditUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserInfoModule_ProvideEditUserInfoViewFactory implements Factory<EditUserInfoContract.View> {
  private final EditUserInfoModule module;

  public EditUserInfoModule_ProvideEditUserInfoViewFactory(EditUserInfoModule module) {
    this.module = module;
  }

  @Override
  public EditUserInfoContract.View get() {
    // The module returns its constructor argument, so this throws exactly when that argument was
    // null.
    return Preconditions.checkNotNull(
        module.provideEditUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditUserInfoModule_ProvideEditUserInfoViewFactory create(EditUserInfoModule module) {
    return new EditUserInfoModule_ProvideEditUserInfoViewFactory(module);
  }

  /** Proxies {@link EditUserInfoModule#provideEditUserInfoView()}. */
  public static EditUserInfoContract.View proxyProvideEditUserInfoView(
      EditUserInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEditUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
