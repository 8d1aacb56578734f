/*
 * Supplies the FindPass1 Model: get() draws a FindPass1Model from modelProvider, passes it to
 * FindPass1Module.provideFindPass1Model and throws a NullPointerException with the quoted text if
 * the result is null. create() pairs a module with a provider, and the static proxy performs the
 * check on a model passed in.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.ixvora.teacher.mvp.model.FindPass1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPass1Module_ProvideFindPass1ModelFactory implements Factory<FindPass1Contract.Model> {
  private final FindPass1Module module;

  private final Provider<FindPass1Model> modelProvider;

  public FindPass1Module_ProvideFindPass1ModelFactory(
      FindPass1Module module, Provider<FindPass1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindPass1Contract.Model get() {
    // No instance is kept here, so each call asks the provider again.
    return Preconditions.checkNotNull(
        module.provideFindPass1Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindPass1Module_ProvideFindPass1ModelFactory create(
      FindPass1Module module, Provider<FindPass1Model> modelProvider) {
    return new FindPass1Module_ProvideFindPass1ModelFactory(module, modelProvider);
  }

  /** Proxies {@link FindPass1Module#provideFindPass1Model(FindPass1Model)}. */
  public static FindPass1Contract.Model proxyProvideFindPass1Model(
      FindPass1Module instance, FindPass1Model model) {
    return Preconditions.checkNotNull(
        instance.provideFindPass1Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
