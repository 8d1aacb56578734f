/*
 * Produces the everyday-subject-detail Model: get() fetches an EverydaySubjectDetailModel from
 * modelProvider, passes it through EverydaySubjectDetailModule.provideEverydaySubjectDetailModel
 * and throws a NullPointerException with the quoted message on null. create() binds a module and
 * provider together, and the static proxy runs the same check on a model passed in.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.ixvora.teacher.mvp.model.EverydaySubjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EverydaySubjectDetailModule_ProvideEverydaySubjectDetailModelFactory implements Factory<EverydaySubjectDetailContract.Model> {
  private final EverydaySubjectDetailModule module;

  private final Provider<EverydaySubjectDetailModel> modelProvider;

  public EverydaySubjectDetailModule_ProvideEverydaySubjectDetailModelFactory(
      EverydaySubjectDetailModule module,
      Provider<EverydaySubjectDetailModel> modelProvider) {
    // Both fields are final and set once. get() dereferences each, so neither may be null.
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EverydaySubjectDetailContract.Model get() {
    // The module returns its argument unchanged, so a null here traces back to the provider.
    return Preconditions.checkNotNull(
        module.provideEverydaySubjectDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EverydaySubjectDetailModule_ProvideEverydaySubjectDetailModelFactory create(
      EverydaySubjectDetailModule module,
      Provider<EverydaySubjectDetailModel> modelProvider) {
    return new EverydaySubjectDetailModule_ProvideEverydaySubjectDetailModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link EverydaySubjectDetailModule#provideEverydaySubjectDetailModel(EverydaySubjectDetailModel)}. */
  public static EverydaySubjectDetailContract.Model proxyProvideEverydaySubjectDetailModel(
      EverydaySubjectDetailModule instance, EverydaySubjectDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideEverydaySubjectDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
