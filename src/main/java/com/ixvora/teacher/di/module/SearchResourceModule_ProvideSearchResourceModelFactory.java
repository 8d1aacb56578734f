/*
 * Supplies the SearchResource screen's contract Model. get() takes a SearchResourceModel from the
 * held Provider, routes it through provideSearchResourceModel, and throws NullPointerException
 * with the given message on a null result.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.ixvora.teacher.mvp.model.SearchResourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResourceModule_ProvideSearchResourceModelFactory implements Factory<SearchResourceContract.Model> {
  private final SearchResourceModule module;

  private final Provider<SearchResourceModel> modelProvider;

  public SearchResourceModule_ProvideSearchResourceModelFactory(SearchResourceModule module,
      Provider<SearchResourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResourceContract.Model get() {
    // A fresh provider call happens on every get(), so instance sharing is decided by the provider
    // given to create().
    return Preconditions.checkNotNull(
        module.provideSearchResourceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchResourceModule_ProvideSearchResourceModelFactory create(
      SearchResourceModule module, Provider<SearchResourceModel> modelProvider) {
    return new SearchResourceModule_ProvideSearchResourceModelFactory(module, modelProvider);
  }

  /**
   * For callers that hold a model already, this repeats the null-checked module call without a
   * Provider.
   */
  public static SearchResourceContract.Model proxyProvideSearchResourceModel(
      SearchResourceModule instance, SearchResourceModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchResourceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
