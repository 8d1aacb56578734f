/*
 * Produces the teacher detail screen's Model. It fetches a TeacherDetailModel from the stored
 * provider, routes it through the module's provides method and fails on null. The graph reaches
 * get through an instance made by create. The static proxy method applies the same call and check
 * to a model the caller already has.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.ixvora.teacher.mvp.model.TeacherDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDetailModule_ProvideTeacherDetailModelFactory implements Factory<TeacherDetailContract.Model> {
  private final TeacherDetailModule module;

  private final Provider<TeacherDetailModel> modelProvider;

  public TeacherDetailModule_ProvideTeacherDetailModelFactory(
      TeacherDetailModule module, Provider<TeacherDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherDetailContract.Model get() {
    // The provider is consulted on every get call. A null returned by the module triggers
    // NullPointerException with this message rather than being handed out.
    return Preconditions.checkNotNull(
        module.provideTeacherDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherDetailModule_ProvideTeacherDetailModelFactory create(
      TeacherDetailModule module, Provider<TeacherDetailModel> modelProvider) {
    return new TeacherDetailModule_ProvideTeacherDetailModelFactory(module, modelProvider);
  }

  public static TeacherDetailContract.Model proxyProvideTeacherDetailModel(
      TeacherDetailModule instance, TeacherDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideTeacherDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
