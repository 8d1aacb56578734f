/*
 * Adapts the module's model-binding method to Dagger's Factory interface. Each get() takes a
 * concrete model from the injected provider, passes it through the module, and rejects a null
 * result. The static create method builds the factory when a component is wired. The proxy method
 * serves callers that already hold a model instance and skip the provider.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.ixvora.teacher.mvp.model.AttendanceProductOvveriwModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwModelFactory implements Factory<AttendanceProductOvveriwContract.Model> {
  private final AttendanceProductOvveriwModule module;

  /**
   * Supplies the concrete model on each get(). Whether that is a fresh or cached instance depends
   * on that provider's own binding.
   */
  private final Provider<AttendanceProductOvveriwModel> modelProvider;

  public AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwModelFactory(
      AttendanceProductOvveriwModule module,
      Provider<AttendanceProductOvveriwModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceProductOvveriwContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a null never reaches the injection target.
    return Preconditions.checkNotNull(
        module.provideAttendanceProductOvveriwModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwModelFactory create(
      AttendanceProductOvveriwModule module,
      Provider<AttendanceProductOvveriwModel> modelProvider) {
    return new AttendanceProductOvveriwModule_ProvideAttendanceProductOvveriwModelFactory(
        module, modelProvider);
  }

  /**
   * Applies the same null check as get(), but uses the given model instead of asking the provider.
   */
  public static AttendanceProductOvveriwContract.Model proxyProvideAttendanceProductOvveriwModel(
      AttendanceProductOvveriwModule instance, AttendanceProductOvveriwModel model) {
    return Preconditions.checkNotNull(
        instance.provideAttendanceProductOvveriwModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
