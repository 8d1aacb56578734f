/*
 * Supplies GraduateSchoolContract.Model to Dagger by pulling a GraduateSchoolModel from
 * modelProvider and passing it through the module's provide method. The factory holds no instance
 * of its own, so any reuse across requests depends on how the caller wraps it.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.ixvora.teacher.mvp.model.GraduateSchoolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraduateSchoolModule_ProvideGraduateSchoolModelFactory implements Factory<GraduateSchoolContract.Model> {
  private final GraduateSchoolModule module;

  private final Provider<GraduateSchoolModel> modelProvider;

  public GraduateSchoolModule_ProvideGraduateSchoolModelFactory(GraduateSchoolModule module,
      Provider<GraduateSchoolModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GraduateSchoolContract.Model get() {
    // The provider is queried on every call, before the module method runs; a null return raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGraduateSchoolModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GraduateSchoolModule_ProvideGraduateSchoolModelFactory create(
      GraduateSchoolModule module, Provider<GraduateSchoolModel> modelProvider) {
    return new GraduateSchoolModule_ProvideGraduateSchoolModelFactory(module, modelProvider);
  }

  /**
   * Same path for callers that already hold a model instance and need no provider.
   */
  public static GraduateSchoolContract.Model proxyProvideGraduateSchoolModel(
      GraduateSchoolModule instance, GraduateSchoolModel model) {
    return Preconditions.checkNotNull(instance.provideGraduateSchoolModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
