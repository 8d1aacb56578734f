/*
 * Supplies the Start screen's contract View by asking the held StartModule for it. A null result
 * from either get() or the static proxy method becomes a NullPointerException with the given
 * message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvideStartViewFactory implements Factory<StartContract.View> {
  private final StartModule module;

  public StartModule_ProvideStartViewFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartContract.View get() {
    return Preconditions.checkNotNull(module.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the view is not requested until get() runs.
   */
  public static StartModule_ProvideStartViewFactory create(StartModule module) {
    return new StartModule_ProvideStartViewFactory(module);
  }

  public static StartContract.View proxyProvideStartView(StartModule instance) {
    return Preconditions.checkNotNull(instance.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
