/*
 * Dagger members-injector for CreateGroupActivity. Each injectMembers call pulls one presenter
 * from the provider and stores it in the inherited field through the base activity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import com.ixvora.teacher.mvp.presenter.CreateGroupPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  /**
   * Source of the presenter; it is queried on each injection.
   */
  private final Provider<CreateGroupPresenter> mPresenterProvider;

  public CreateGroupActivity_MembersInjector(
      Provider<CreateGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<CreateGroupPresenter> mPresenterProvider) {
    return new CreateGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // The mPresenter field is declared in the base activity, so its injector performs the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
