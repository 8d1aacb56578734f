/*
 * Gives Dagger the everyday-subject-detail View kept in EverydaySubjectDetailModule, throwing a
 * NullPointerException with the quoted message if it is null. create() builds a factory around a
 * module, and the static proxy performs the same check for a module the caller supplies.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EverydaySubjectDetailModule_ProvideEverydaySubjectDetailViewFactory implements Factory<EverydaySubjectDetailContract.View> {
  private final EverydaySubjectDetailModule module;

  public EverydaySubjectDetailModule_ProvideEverydaySubjectDetailViewFactory(
      EverydaySubjectDetailModule module) {
    this.module = module;
  }

  @Override
  public EverydaySubjectDetailContract.View get() {
    // The check is repeated on every get(), since this factory stores no result of its own.
    return Preconditions.checkNotNull(
        module.provideEverydaySubjectDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EverydaySubjectDetailModule_ProvideEverydaySubjectDetailViewFactory create(
      EverydaySubjectDetailModule module) {
    return new EverydaySubjectDetailModule_ProvideEverydaySubjectDetailViewFactory(module);
  }

  /** Proxies {@link EverydaySubjectDetailModule#provideEverydaySubjectDetailView()}. */
  public static EverydaySubjectDetailContract.View proxyProvideEverydaySubjectDetailView(
      EverydaySubjectDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEverydaySubjectDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
