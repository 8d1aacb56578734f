/*
 * Wraps the teacher attendance module's model binding as a Dagger Factory. get() obtains a
 * concrete model from the provider, routes it through the module, and null-checks the result. The
 * static create method wires a factory to a module, and the proxy handles a model the caller
 * already has.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.ixvora.teacher.mvp.model.AttendanceTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceTeacherModule_ProvideAttendanceTeacherModelFactory
    implements Factory<AttendanceTeacherContract.Model> {
  private final AttendanceTeacherModule module;

  /**
   * Queried on every get(). Any reuse of instances comes from how that provider is bound.
   */
  private final Provider<AttendanceTeacherModel> modelProvider;

  public AttendanceTeacherModule_ProvideAttendanceTeacherModelFactory(
      AttendanceTeacherModule module, Provider<AttendanceTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceTeacherContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideAttendanceTeacherModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttendanceTeacherModule_ProvideAttendanceTeacherModelFactory create(
      AttendanceTeacherModule module, Provider<AttendanceTeacherModel> modelProvider) {
    return new AttendanceTeacherModule_ProvideAttendanceTeacherModelFactory(module, modelProvider);
  }

  /**
   * Same conversion and check as get(), but with the model passed in directly.
   */
  public static AttendanceTeacherContract.Model proxyProvideAttendanceTeacherModel(
      AttendanceTeacherModule instance, AttendanceTeacherModel model) {
    return Preconditions.checkNotNull(
        instance.provideAttendanceTeacherModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
