/*
 * Supplies TestContract.View by calling provideTestView on the held module, which takes no other
 * input. A null result throws NullPointerException, and the static proxy behaves the same for any
 * module passed in.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestModule_ProvideTestViewFactory create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  public static TestContract.View proxyProvideTestView(TestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
