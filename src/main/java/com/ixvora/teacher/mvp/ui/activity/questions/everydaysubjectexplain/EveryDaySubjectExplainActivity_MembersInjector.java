/*
 * Supplies the presenter to EveryDaySubjectExplainActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain;

import com.ixvora.teacher.mvp.presenter.EveryDaySubjectExplainPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDaySubjectExplainActivity_MembersInjector implements MembersInjector<EveryDaySubjectExplainActivity> {
  private final Provider<EveryDaySubjectExplainPresenter> mPresenterProvider;

  public EveryDaySubjectExplainActivity_MembersInjector(
      Provider<EveryDaySubjectExplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EveryDaySubjectExplainActivity> create(
      Provider<EveryDaySubjectExplainPresenter> mPresenterProvider) {
    return new EveryDaySubjectExplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryDaySubjectExplainActivity instance) {
    // The provider is asked at injection time, not at construction; whether each activity gets a
    // new presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
