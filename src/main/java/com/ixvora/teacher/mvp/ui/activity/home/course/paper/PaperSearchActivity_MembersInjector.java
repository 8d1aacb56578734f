/*
 * Injects PaperSearchActivity by asking the provider for a PaperSelectPresenter and handing it to
 * the base activity's injector, which stores it as mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import com.ixvora.teacher.mvp.presenter.PaperSelectPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperSearchActivity_MembersInjector implements MembersInjector<PaperSearchActivity> {
  private final Provider<PaperSelectPresenter> mPresenterProvider;

  public PaperSearchActivity_MembersInjector(Provider<PaperSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperSearchActivity> create(
      Provider<PaperSelectPresenter> mPresenterProvider) {
    return new PaperSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperSearchActivity instance) {
    // Calls get on the provider at each injection; whether that returns a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
