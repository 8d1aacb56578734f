/*
 * Gives a LearnEffectActivity its presenter by passing the single provider's value to the shared
 * base-activity injector, which sets the presenter field. create and the constructor only store
 * the provider; nothing is fetched until injectMembers runs.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect;

import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnEffectActivity_MembersInjector implements MembersInjector<LearnEffectActivity> {
  private final Provider<LearnEffectPresenter> mPresenterProvider;

  public LearnEffectActivity_MembersInjector(Provider<LearnEffectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearnEffectActivity> create(
      Provider<LearnEffectPresenter> mPresenterProvider) {
    return new LearnEffectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnEffectActivity instance) {
    // The provider is asked for a presenter on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
