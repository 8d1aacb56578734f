/*
 * Fills the presenter of an AssistantViewStudentFragment for Dagger. Each injectMembers call takes
 * a presenter from the provider and passes it to the base-fragment helper that sets mPresenter.
 * Whether calls share one presenter depends on the provider's scope.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantViewStudentFragment_MembersInjector implements MembersInjector<AssistantViewStudentFragment> {
  private final Provider<LearnEffectPresenter> mPresenterProvider;

  public AssistantViewStudentFragment_MembersInjector(
      Provider<LearnEffectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssistantViewStudentFragment> create(
      Provider<LearnEffectPresenter> mPresenterProvider) {
    return new AssistantViewStudentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssistantViewStudentFragment instance) {
    // get() is called on every injection, and the result is assigned through the base class helper
    // rather than directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
