/*
 * Produces RenewMyCourseContract.Model for Dagger from a RenewMyCourseModule and a Provider of
 * RenewMyCourseModel. get() fetches a model, lets provideRenewMyCourseModel return it unchanged,
 * and raises NullPointerException on null. proxyProvideRenewMyCourseModel does the same for a
 * model handed in by the caller.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;
import com.ixvora.teacher.mvp.model.RenewMyCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewMyCourseModule_ProvideRenewMyCourseModelFactory implements Factory<RenewMyCourseContract.Model> {
  private final RenewMyCourseModule module;

  /**
   * Called once per get(), and this class does not hold on to the model it returns.
   */
  private final Provider<RenewMyCourseModel> modelProvider;

  public RenewMyCourseModule_ProvideRenewMyCourseModelFactory(RenewMyCourseModule module,
      Provider<RenewMyCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewMyCourseContract.Model get() {
    return Preconditions.checkNotNull(module.provideRenewMyCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the two arguments in a new factory without calling either of them.
   */
  public static RenewMyCourseModule_ProvideRenewMyCourseModelFactory create(
      RenewMyCourseModule module, Provider<RenewMyCourseModel> modelProvider) {
    return new RenewMyCourseModule_ProvideRenewMyCourseModelFactory(module, modelProvider);
  }

  public static RenewMyCourseContract.Model proxyProvideRenewMyCourseModel(
      RenewMyCourseModule instance, RenewMyCourseModel model) {
    return Preconditions.checkNotNull(instance.provideRenewMyCourseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
