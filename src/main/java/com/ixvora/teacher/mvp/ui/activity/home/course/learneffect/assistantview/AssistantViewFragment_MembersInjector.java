/*
 * Dagger members injector for AssistantViewFragment. It keeps the presenter provider given at
 * construction, and each injectMembers call takes a presenter from that provider and passes it to
 * the base fragment's injectMPresenter, which is how AssistantViewFragment gets the mPresenter it
 * uses.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantViewFragment_MembersInjector implements MembersInjector<AssistantViewFragment> {
  private final Provider<LearnEffectPresenter> mPresenterProvider;

  public AssistantViewFragment_MembersInjector(Provider<LearnEffectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssistantViewFragment> create(
      Provider<LearnEffectPresenter> mPresenterProvider) {
    return new AssistantViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssistantViewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
