/*
 * Dagger members injector for BaseActivity: injectMembers draws one presenter from the provider on
 * each call and passes it to the static injectMPresenter, which assigns the field directly.
 */
package com.drasato.dfub.common.lib.base.activity;

import com.drasato.dfub.common.lib.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field that BaseActivity declares. The screens' own injectors call the
 * static injectMPresenter.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // One get() per injection, so whether two activities share a presenter depends on how the
    // provider is scoped, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
