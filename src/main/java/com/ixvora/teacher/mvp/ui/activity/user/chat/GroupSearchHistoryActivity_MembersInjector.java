/*
 * Supplies a GroupSearchHistoryActivity with its presenter. injectMembers takes an instance from
 * the Provider given at construction and passes it to BaseActivity's injector, which stores it as
 * the activity's mPresenter. create is a static shortcut for the constructor, and the Provider
 * field is final, so each injection uses that same source.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import com.ixvora.teacher.mvp.presenter.GroupSearchHistoryPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSearchHistoryActivity_MembersInjector implements MembersInjector<GroupSearchHistoryActivity> {
  private final Provider<GroupSearchHistoryPresenter> mPresenterProvider;

  public GroupSearchHistoryActivity_MembersInjector(
      Provider<GroupSearchHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupSearchHistoryActivity> create(
      Provider<GroupSearchHistoryPresenter> mPresenterProvider) {
    return new GroupSearchHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupSearchHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
