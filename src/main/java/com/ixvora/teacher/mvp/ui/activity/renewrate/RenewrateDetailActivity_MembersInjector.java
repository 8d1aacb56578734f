/*
 * Injects RenewrateDetailActivity for Dagger: create wraps a presenter provider, and injectMembers
 * takes one presenter from it per call and stores it into the activity's mPresenter through
 * BaseActivity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import com.ixvora.teacher.mvp.presenter.RenewrateDetailPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class RenewrateDetailActivity_MembersInjector
    implements MembersInjector<RenewrateDetailActivity> {
  private final Provider<RenewrateDetailPresenter> mPresenterProvider;

  public RenewrateDetailActivity_MembersInjector(
      Provider<RenewrateDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewrateDetailActivity> create(
      Provider<RenewrateDetailPresenter> mPresenterProvider) {
    return new RenewrateDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewrateDetailActivity instance) {
    // The provider is queried on each injection; whether that yields a new presenter depends on
    // how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
