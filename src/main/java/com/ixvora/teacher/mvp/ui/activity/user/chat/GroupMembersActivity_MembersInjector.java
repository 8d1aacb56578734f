/*
 * Supplies a GroupMembersActivity with its presenter. injectMembers takes an instance from the
 * held Provider and passes it to BaseActivity's injector, which stores it as the activity's
 * mPresenter. create is a static shortcut for the constructor, and the Provider is fixed once
 * given, so every injection draws from the same source.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import com.ixvora.teacher.mvp.presenter.GroupMembersPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMembersActivity_MembersInjector implements MembersInjector<GroupMembersActivity> {
  private final Provider<GroupMembersPresenter> mPresenterProvider;

  public GroupMembersActivity_MembersInjector(Provider<GroupMembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMembersActivity> create(
      Provider<GroupMembersPresenter> mPresenterProvider) {
    return new GroupMembersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMembersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
