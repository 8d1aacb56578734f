/*
 * Exposes the view held by a PaperSelectModule as a Dagger Factory for PaperSelectContract.View.
 * Both get() and the static proxy method call the module's provide method. Both throw
 * NullPointerException if that method returns null, for instance when the module was built with a
 * null view.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.PaperSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperSelectModule_ProvidePaperSelectViewFactory implements Factory<PaperSelectContract.View> {
  private final PaperSelectModule module;

  public PaperSelectModule_ProvidePaperSelectViewFactory(PaperSelectModule module) {
    this.module = module;
  }

  @Override
  public PaperSelectContract.View get() {
    // Asks the module again on every call, and this class caches nothing.
    return Preconditions.checkNotNull(module.providePaperSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaperSelectModule_ProvidePaperSelectViewFactory create(PaperSelectModule module) {
    return new PaperSelectModule_ProvidePaperSelectViewFactory(module);
  }

  public static PaperSelectContract.View proxyProvidePaperSelectView(PaperSelectModule instance) {
    return Preconditions.checkNotNull(instance.providePaperSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
