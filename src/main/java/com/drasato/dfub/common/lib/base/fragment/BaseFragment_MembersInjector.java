/*
 * Dagger members injector for BaseFragment: injectMembers draws one presenter from the provider on
 * each call and hands it to the static injectMPresenter, which writes the protected field from
 * this package.
 */
package com.drasato.dfub.common.lib.base.fragment;

import com.drasato.dfub.common.lib.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field that BaseFragment declares. The screens' own injectors call the
 * static injectMPresenter.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseFragment<P> instance, P mPresenter) {
    // This must run inside setupFragmentComponent, because BaseFragment.onCreate checks mPresenter
    // right after that call and only then adds it as a lifecycle observer.
    instance.mPresenter = mPresenter;
  }
}
