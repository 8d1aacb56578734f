/*
 * Supplies the global conversation-search screen's contract Model. get() pulls a
 * SearchConversationGlobalActivityModel from the held Provider, passes it to the module's provide
 * method, and throws NullPointerException with the given message if that returns null. create()
 * pairs a module with a provider, and the static proxy method serves callers that already hold a
 * model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.ixvora.teacher.mvp.model.SearchConversationGlobalActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityModelFactory implements Factory<SearchConversationGlobalActivityContract.Model> {
  private final SearchConversationGlobalActivityModule module;

  /**
   * Asked once per get() call, so this provider decides whether the model returned is new or
   * shared.
   */
  private final Provider<SearchConversationGlobalActivityModel> modelProvider;

  public SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityModelFactory(
      SearchConversationGlobalActivityModule module,
      Provider<SearchConversationGlobalActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchConversationGlobalActivityContract.Model get() {
    // The model is fetched before the module method runs, so any failure inside the provider
    // surfaces here, before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideSearchConversationGlobalActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityModelFactory create(
      SearchConversationGlobalActivityModule module,
      Provider<SearchConversationGlobalActivityModel> modelProvider) {
    return new SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityModelFactory(module, modelProvider);
  }

  /**
   * Same module call and null check as get(), but it takes the model directly instead of a
   * Provider.
   */
  public static SearchConversationGlobalActivityContract.Model proxyProvideSearchConversationGlobalActivityModel(
      SearchConversationGlobalActivityModule instance, SearchConversationGlobalActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchConversationGlobalActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
