/*
 * Dagger members-injector for ConversationListActivity. It holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and stores it through the base activity's
 * injector.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import com.ixvora.teacher.mvp.presenter.ConversationListActivityPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListActivity_MembersInjector implements MembersInjector<ConversationListActivity> {
  /**
   * Supplies the presenter; get() is called once per injection.
   */
  private final Provider<ConversationListActivityPresenter> mPresenterProvider;

  public ConversationListActivity_MembersInjector(
      Provider<ConversationListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationListActivity> create(
      Provider<ConversationListActivityPresenter> mPresenterProvider) {
    // Static factory used by the generated component in place of the constructor.
    return new ConversationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationListActivity instance) {
    // Delegates to the base class injector, which owns the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
