/*
 * Returns the View held by MineAlterModule through provideContactsView, from both get() and the
 * static proxy. A module built with a null view makes every call throw a NullPointerException with
 * the fixed message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MineAlterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineAlterModule_ProvideContactsViewFactory
    implements Factory<MineAlterContract.View> {
  private final MineAlterModule module;

  public MineAlterModule_ProvideContactsViewFactory(MineAlterModule module) {
    this.module = module;
  }

  @Override
  public MineAlterContract.View get() {
    // Nothing is cached; each call reads the module's view field again.
    return Preconditions.checkNotNull(
        module.provideContactsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineAlterModule_ProvideContactsViewFactory create(MineAlterModule module) {
    return new MineAlterModule_ProvideContactsViewFactory(module);
  }

  /** Proxies {@link MineAlterModule#provideContactsView()}. */
  public static MineAlterContract.View proxyProvideContactsView(MineAlterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
