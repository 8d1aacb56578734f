/*
 * Supplies the FindPass2 Model: get() takes a FindPass2Model from modelProvider, hands it to
 * FindPass2Module.provideFindPass2Model and throws a NullPointerException with the quoted text if
 * the result is null. create() builds the factory from a module and provider, and the static proxy
 * checks a model passed in directly.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.ixvora.teacher.mvp.model.FindPass2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPass2Module_ProvideFindPass2ModelFactory implements Factory<FindPass2Contract.Model> {
  private final FindPass2Module module;

  private final Provider<FindPass2Model> modelProvider;

  public FindPass2Module_ProvideFindPass2ModelFactory(
      FindPass2Module module, Provider<FindPass2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindPass2Contract.Model get() {
    // The module returns its argument as is, so a null here can only come from the provider, which
    // is consulted anew on each call.
    return Preconditions.checkNotNull(
        module.provideFindPass2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindPass2Module_ProvideFindPass2ModelFactory create(
      FindPass2Module module, Provider<FindPass2Model> modelProvider) {
    return new FindPass2Module_ProvideFindPass2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link FindPass2Module#provideFindPass2Model(FindPass2Model)}. */
  public static FindPass2Contract.Model proxyProvideFindPass2Model(
      FindPass2Module instance, FindPass2Model model) {
    return Preconditions.checkNotNull(
        instance.provideFindPass2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
