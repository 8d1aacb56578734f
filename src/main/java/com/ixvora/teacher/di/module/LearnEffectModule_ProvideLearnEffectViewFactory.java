/*
 * Supplies LearnEffectContract.View by returning the view stored in the LearnEffectModule on each
 * get call. The module keeps only what its constructor received, so a module built with null makes
 * both get and the proxy method throw a NullPointerException.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.LearnEffectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnEffectModule_ProvideLearnEffectViewFactory implements Factory<LearnEffectContract.View> {
  private final LearnEffectModule module;

  public LearnEffectModule_ProvideLearnEffectViewFactory(LearnEffectModule module) {  
    this.module = module;
  }

  @Override
  public LearnEffectContract.View get() {  
    return Preconditions.checkNotNull(
    module.provideLearnEffectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder used in place of the constructor; it adds no checks of its own.
   */
  public static LearnEffectModule_ProvideLearnEffectViewFactory create(LearnEffectModule module) {  
    return new LearnEffectModule_ProvideLearnEffectViewFactory(module);
  }

  public static LearnEffectContract.View proxyProvideLearnEffectView(LearnEffectModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideLearnEffectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
