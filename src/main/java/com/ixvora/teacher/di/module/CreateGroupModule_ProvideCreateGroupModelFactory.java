/*
 * Supplies CreateGroupContract.Model by taking a CreateGroupModel from modelProvider and passing
 * it through CreateGroupModule.provideCreateGroupModel, which returns it unchanged. create()
 * builds the factory from module and provider. The static proxy runs the module step on a model
 * already in hand.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.ixvora.teacher.mvp.model.CreateGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGroupModule_ProvideCreateGroupModelFactory implements Factory<CreateGroupContract.Model> {
  private final CreateGroupModule module;

  private final Provider<CreateGroupModel> modelProvider;

  public CreateGroupModule_ProvideCreateGroupModelFactory(CreateGroupModule module, Provider<CreateGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateGroupContract.Model get() {
    // Both steps run on each call. A null result is rejected with a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(module.provideCreateGroupModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateGroupModule_ProvideCreateGroupModelFactory create(CreateGroupModule module, Provider<CreateGroupModel> modelProvider) {
    return new CreateGroupModule_ProvideCreateGroupModelFactory(module, modelProvider);
  }

  public static CreateGroupContract.Model proxyProvideCreateGroupModel(CreateGroupModule instance, CreateGroupModel model) {
    return Preconditions.checkNotNull(instance.provideCreateGroupModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
