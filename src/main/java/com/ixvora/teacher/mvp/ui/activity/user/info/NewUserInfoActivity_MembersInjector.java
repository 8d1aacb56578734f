/*
 * Supplies a NewUserInfoActivity with its presenter, using the same presenter type as the edit
 * screen. Each injectMembers call takes a fresh value from the stored Provider and passes it to
 * the shared base-activity injector.
 */
package com.ixvora.teacher.mvp.ui.activity.user.info;

import com.ixvora.teacher.mvp.presenter.EditUserInfoPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserInfoActivity_MembersInjector
    implements MembersInjector<NewUserInfoActivity> {
  private final Provider<EditUserInfoPresenter> mPresenterProvider;

  public NewUserInfoActivity_MembersInjector(
      Provider<EditUserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewUserInfoActivity> create(
      Provider<EditUserInfoPresenter> mPresenterProvider) {
    return new NewUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewUserInfoActivity instance) {
    // The Provider is asked on each call, so it alone decides whether a presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
