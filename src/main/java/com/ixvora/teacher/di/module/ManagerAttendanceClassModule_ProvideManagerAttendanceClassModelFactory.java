/*
 * Supplies ManagerAttendanceClassContract.Model for Dagger. get draws a
 * ManagerAttendanceClassModel from modelProvider and passes it to the module's
 * provideManagerAttendanceClassModel, which returns its argument unchanged. If the result is null,
 * it throws a NullPointerException with the quoted message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerAttendanceClassModule_ProvideManagerAttendanceClassModelFactory implements Factory<ManagerAttendanceClassContract.Model> {
  private final ManagerAttendanceClassModule module;

  /**
   * Asked once per get call; this factory keeps no reference to the model it returns.
   */
  private final Provider<ManagerAttendanceClassModel> modelProvider;

  public ManagerAttendanceClassModule_ProvideManagerAttendanceClassModelFactory(
      ManagerAttendanceClassModule module,
      Provider<ManagerAttendanceClassModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerAttendanceClassContract.Model get() {  
    return Preconditions.checkNotNull(
    module.provideManagerAttendanceClassModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceClassModule_ProvideManagerAttendanceClassModelFactory create(
      ManagerAttendanceClassModule module,
      Provider<ManagerAttendanceClassModel> modelProvider) {  
    return new ManagerAttendanceClassModule_ProvideManagerAttendanceClassModelFactory(module, modelProvider);
  }

  /**
   * Lets callers that already hold a module and a model run the same provide-and-check step
   * without building a factory or a provider.
   */
  public static ManagerAttendanceClassContract.Model proxyProvideManagerAttendanceClassModel(
      ManagerAttendanceClassModule instance, ManagerAttendanceClassModel model) {  
    return Preconditions.checkNotNull(
    instance.provideManagerAttendanceClassModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
