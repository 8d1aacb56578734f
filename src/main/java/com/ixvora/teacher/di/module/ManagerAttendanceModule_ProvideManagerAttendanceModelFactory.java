/*
 * Builds the attendance Model binding on demand. get() first pulls a ManagerAttendanceModel from
 * modelProvider, then passes it through the module method, which returns the same object typed as
 * the contract's Model. The static proxy skips the provider and uses a model the caller already
 * holds. A null from the module method raises a NullPointerException instead of being injected.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerAttendanceModule_ProvideManagerAttendanceModelFactory
    implements Factory<ManagerAttendanceContract.Model> {
  private final ManagerAttendanceModule module;

  /**
   * Queried once per get(). Whether two calls return the same model is decided by this provider,
   * not by this factory.
   */
  private final Provider<ManagerAttendanceModel> modelProvider;

  public ManagerAttendanceModule_ProvideManagerAttendanceModelFactory(
      ManagerAttendanceModule module, Provider<ManagerAttendanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerAttendanceContract.Model get() {
    // The provider runs before the module method, so any failure while constructing the concrete
    // model surfaces from this call.
    return Preconditions.checkNotNull(
        module.provideManagerAttendanceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceModule_ProvideManagerAttendanceModelFactory create(
      ManagerAttendanceModule module, Provider<ManagerAttendanceModel> modelProvider) {
    return new ManagerAttendanceModule_ProvideManagerAttendanceModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link ManagerAttendanceModule#provideManagerAttendanceModel(ManagerAttendanceModel)}. */
  public static ManagerAttendanceContract.Model proxyProvideManagerAttendanceModel(
      ManagerAttendanceModule instance, ManagerAttendanceModel model) {
    return Preconditions.checkNotNull(
        instance.provideManagerAttendanceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
