/*
 * Adapts FindPass2Module's view method to Dagger's Factory interface, so the graph can ask for a
 * FindPass2Contract.View on demand. Each request calls the module again and rejects a null result.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.FindPass2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPass2Module_ProvideFindPass2ViewFactory implements Factory<FindPass2Contract.View> {
  private final FindPass2Module module;

  public FindPass2Module_ProvideFindPass2ViewFactory(FindPass2Module module) {
    this.module = module;
  }

  @Override
  public FindPass2Contract.View get() {
    // Throws NullPointerException with this message if the module hands back null, so an unset
    // view fails here rather than later in a presenter.
    return Preconditions.checkNotNull(module.provideFindPass2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindPass2Module_ProvideFindPass2ViewFactory create(FindPass2Module module) {
    return new FindPass2Module_ProvideFindPass2ViewFactory(module);
  }

  public static FindPass2Contract.View proxyProvideFindPass2View(FindPass2Module instance) {
    return Preconditions.checkNotNull(instance.provideFindPass2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
