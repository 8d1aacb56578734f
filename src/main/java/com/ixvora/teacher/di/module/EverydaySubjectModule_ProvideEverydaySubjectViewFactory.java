/*
 * Exposes the everyday-subject View held by EverydaySubjectModule, throwing a NullPointerException
 * with the quoted message if the module returns null. create() wraps a module for the graph, and
 * the static proxy checks a caller-supplied module the same way.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EverydaySubjectModule_ProvideEverydaySubjectViewFactory implements Factory<EverydaySubjectContract.View> {
  private final EverydaySubjectModule module;

  public EverydaySubjectModule_ProvideEverydaySubjectViewFactory(EverydaySubjectModule module) {
    this.module = module;
  }

  @Override
  public EverydaySubjectContract.View get() {
    // Because the module returns its constructor argument, this fails exactly when that argument
    // was null, and otherwise yields the same view on every call.
    return Preconditions.checkNotNull(
        module.provideEverydaySubjectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EverydaySubjectModule_ProvideEverydaySubjectViewFactory create(EverydaySubjectModule module) {
    return new EverydaySubjectModule_ProvideEverydaySubjectViewFactory(module);
  }

  /** Proxies {@link EverydaySubjectModule#provideEverydaySubjectView()}. */
  public static EverydaySubjectContract.View proxyProvideEverydaySubjectView(
      EverydaySubjectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEverydaySubjectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
