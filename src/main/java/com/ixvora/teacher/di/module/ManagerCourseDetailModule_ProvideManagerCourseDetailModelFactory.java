/*
 * Turns ManagerCourseDetailModule's model method into a Dagger Factory. get() asks modelProvider
 * for a ManagerCourseDetailModel, then hands it to provideManagerCourseDetailModel, which returns
 * the same instance typed as the contract's Model. The static proxy does the same with a model
 * supplied directly. A null result from either path raises a NullPointerException with the fixed
 * message.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.ixvora.teacher.mvp.model.ManagerCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerCourseDetailModule_ProvideManagerCourseDetailModelFactory
    implements Factory<ManagerCourseDetailContract.Model> {
  private final ManagerCourseDetailModule module;

  /**
   * Called once per get(), before the module method. Whether the same model repeats across calls
   * depends on what this provider does.
   */
  private final Provider<ManagerCourseDetailModel> modelProvider;

  public ManagerCourseDetailModule_ProvideManagerCourseDetailModelFactory(
      ManagerCourseDetailModule module, Provider<ManagerCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerCourseDetailContract.Model get() {
    // The module method only retypes its argument, so the null check effectively guards against
    // the provider returning null.
    return Preconditions.checkNotNull(
        module.provideManagerCourseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerCourseDetailModule_ProvideManagerCourseDetailModelFactory create(
      ManagerCourseDetailModule module, Provider<ManagerCourseDetailModel> modelProvider) {
    return new ManagerCourseDetailModule_ProvideManagerCourseDetailModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link ManagerCourseDetailModule#provideManagerCourseDetailModel(ManagerCourseDetailModel)}.
   */
  public static ManagerCourseDetailContract.Model proxyProvideManagerCourseDetailModel(
      ManagerCourseDetailModule instance, ManagerCourseDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideManagerCourseDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
