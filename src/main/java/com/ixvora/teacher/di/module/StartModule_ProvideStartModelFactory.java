/*
 * Supplies the Start screen's contract Model. get() obtains a StartModel from the held Provider,
 * passes it to the held StartModule's provideStartModel, and throws NullPointerException with the
 * given message if the result is null.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StartContract;
import com.ixvora.teacher.mvp.model.StartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartModule_ProvideStartModelFactory implements Factory<StartContract.Model> {
  private final StartModule module;

  private final Provider<StartModel> modelProvider;

  public StartModule_ProvideStartModelFactory(StartModule module,
      Provider<StartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StartContract.Model get() {
    // The provider runs before the module method on every call, so this factory keeps no instance
    // between calls.
    return Preconditions.checkNotNull(module.provideStartModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartModule_ProvideStartModelFactory create(StartModule module,
      Provider<StartModel> modelProvider) {
    return new StartModule_ProvideStartModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked module call, for a caller that already has a StartModel in hand.
   */
  public static StartContract.Model proxyProvideStartModel(StartModule instance,
      StartModel model) {
    return Preconditions.checkNotNull(instance.provideStartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
