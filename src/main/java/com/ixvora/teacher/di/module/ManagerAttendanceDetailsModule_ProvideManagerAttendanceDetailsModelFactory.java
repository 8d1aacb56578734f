/*
 * Supplies ManagerAttendanceDetailsContract.Model for Dagger. get pulls a
 * ManagerAttendanceDetailsModel from modelProvider and hands it to the module's
 * provideManagerAttendanceDetailsModel, which returns the same object typed as the contract
 * interface. If that result is null, it throws a NullPointerException with the quoted message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsModelFactory implements Factory<ManagerAttendanceDetailsContract.Model> {
  private final ManagerAttendanceDetailsModule module;

  /**
   * Consulted on each get. This factory adds no caching, so reuse of one model depends on the
   * provider given to create or to the constructor.
   */
  private final Provider<ManagerAttendanceDetailsModel> modelProvider;

  public ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsModelFactory(
      ManagerAttendanceDetailsModule module,
      Provider<ManagerAttendanceDetailsModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerAttendanceDetailsContract.Model get() {  
    return Preconditions.checkNotNull(
    module.provideManagerAttendanceDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsModelFactory create(
      ManagerAttendanceDetailsModule module,
      Provider<ManagerAttendanceDetailsModel> modelProvider) {  
    return new ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsModelFactory(module, modelProvider);
  }

  /**
   * Runs the same provide-and-check step for callers that already hold the module and a model
   * instance.
   */
  public static ManagerAttendanceDetailsContract.Model proxyProvideManagerAttendanceDetailsModel(
      ManagerAttendanceDetailsModule instance, ManagerAttendanceDetailsModel model) {  
    return Preconditions.checkNotNull(
    instance.provideManagerAttendanceDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
