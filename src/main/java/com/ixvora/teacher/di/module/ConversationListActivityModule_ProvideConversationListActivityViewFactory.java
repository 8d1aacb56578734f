/*
 * Supplies ConversationListActivityContract.View from the view held by
 * ConversationListActivityModule. It works through get() on an instance made by create, or through
 * the static proxy given a module directly.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationListActivityModule_ProvideConversationListActivityViewFactory implements Factory<ConversationListActivityContract.View> {
  private final ConversationListActivityModule module;

  public ConversationListActivityModule_ProvideConversationListActivityViewFactory(ConversationListActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationListActivityContract.View get() {
    // The only state is the module, so each call reads the module's stored view again. A null view
    // makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideConversationListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationListActivityModule_ProvideConversationListActivityViewFactory create(ConversationListActivityModule module) {
    return new ConversationListActivityModule_ProvideConversationListActivityViewFactory(module);
  }

  public static ConversationListActivityContract.View proxyProvideConversationListActivityView(ConversationListActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideConversationListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
