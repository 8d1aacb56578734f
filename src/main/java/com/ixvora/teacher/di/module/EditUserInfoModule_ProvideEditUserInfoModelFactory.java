/*
 * Supplies the edit-user-info Model: get() takes an EditUserInfoModel from modelProvider, runs it
 * through EditUserInfoModule.provideEditUserInfoModel and throws a NullPointerException with the
 * quoted text if the result is null. create() builds the factory from a module and provider, and
 * the static proxy performs the check on a model passed in directly.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.ixvora.teacher.mvp.model.EditUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditUserInfoModule_ProvideEditUserInfoModelFactory implements Factory<EditUserInfoContract.Model> {
  private final EditUserInfoModule module;

  private final Provider<EditUserInfoModel> modelProvider;

  public EditUserInfoModule_ProvideEditUserInfoModelFactory(
      EditUserInfoModule module, Provider<EditUserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditUserInfoContract.Model get() {
    // Since the module returns its argument untouched, a null here can only come from
    // modelProvider.
    return Preconditions.checkNotNull(
        module.provideEditUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditUserInfoModule_ProvideEditUserInfoModelFactory create(
      EditUserInfoModule module, Provider<EditUserInfoModel> modelProvider) {
    return new EditUserInfoModule_ProvideEditUserInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditUserInfoModule#provideEditUserInfoModel(EditUserInfoModel)}. */
  public static EditUserInfoContract.Model proxyProvideEditUserInfoModel(
      EditUserInfoModule instance, EditUserInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideEditUserInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
