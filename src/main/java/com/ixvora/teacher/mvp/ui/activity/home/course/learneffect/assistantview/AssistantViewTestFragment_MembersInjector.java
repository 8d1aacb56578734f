/*
 * Puts the fragment's presenter in place: the provider handed to the constructor or create is
 * stored, and each injectMembers call asks it for a presenter and stores that in the fragment's
 * mPresenter through the base fragment's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantViewTestFragment_MembersInjector
    implements MembersInjector<AssistantViewTestFragment> {
  private final Provider<LearnEffectPresenter> mPresenterProvider;

  public AssistantViewTestFragment_MembersInjector(
      Provider<LearnEffectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssistantViewTestFragment> create(
      Provider<LearnEffectPresenter> mPresenterProvider) {
    return new AssistantViewTestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssistantViewTestFragment instance) {
    // Runs once per injected fragment, so each fragment gets whatever presenter the provider
    // returns then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
