/*
 * Exposes the View held by MusicModule. get() and the static proxy each call provideMusicView. A
 * module constructed with null makes every call throw a NullPointerException with the fixed
 * message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicModule_ProvideMusicViewFactory implements Factory<MusicContract.View> {
  private final MusicModule module;

  public MusicModule_ProvideMusicViewFactory(MusicModule module) {
    this.module = module;
  }

  @Override
  public MusicContract.View get() {
    // No caching here, so each call returns whatever the module holds.
    return Preconditions.checkNotNull(
        module.provideMusicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MusicModule_ProvideMusicViewFactory create(MusicModule module) {
    return new MusicModule_ProvideMusicViewFactory(module);
  }

  /** Proxies {@link MusicModule#provideMusicView()}. */
  public static MusicContract.View proxyProvideMusicView(MusicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMusicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
