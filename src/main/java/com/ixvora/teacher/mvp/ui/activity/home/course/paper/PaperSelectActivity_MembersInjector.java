/*
 * Supplies the activity's presenter during injection. create wraps a provider of the presenter.
 * injectMembers takes one value from that provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import com.ixvora.teacher.mvp.presenter.PaperSelectPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperSelectActivity_MembersInjector implements MembersInjector<PaperSelectActivity> {
  private final Provider<PaperSelectPresenter> mPresenterProvider;

  public PaperSelectActivity_MembersInjector(Provider<PaperSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperSelectActivity> create(
      Provider<PaperSelectPresenter> mPresenterProvider) {
    return new PaperSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperSelectActivity instance) {
    // get is called once per injection; whether the presenter is shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
