/*
 * Supplies the global conversation-search screen's contract View by asking the held module for the
 * view it was built with. Both get() and the static proxy method throw NullPointerException with
 * the given message when the module returns null, so a missing view is caught at the point of
 * injection.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityViewFactory implements Factory<SearchConversationGlobalActivityContract.View> {
  private final SearchConversationGlobalActivityModule module;

  public SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityViewFactory(
      SearchConversationGlobalActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchConversationGlobalActivityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchConversationGlobalActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityViewFactory create(
      SearchConversationGlobalActivityModule module) {
    return new SearchConversationGlobalActivityModule_ProvideSearchConversationGlobalActivityViewFactory(module);
  }

  /**
   * Works on any module instance passed in, without creating a factory.
   */
  public static SearchConversationGlobalActivityContract.View proxyProvideSearchConversationGlobalActivityView(
      SearchConversationGlobalActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchConversationGlobalActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
