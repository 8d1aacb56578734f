/*
 * Supplies TestContract.Model by passing a TestModel from its provider to the module's
 * provideTestModel. Preconditions.checkNotNull rejects a null result with a NullPointerException
 * carrying the quoted message. proxyProvideTestModel does the same with a caller-supplied module
 * and model.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module, Provider<TestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestModule_ProvideTestModelFactory create(
      TestModule module, Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    return Preconditions.checkNotNull(
        instance.provideTestModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
