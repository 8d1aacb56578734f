/*
 * Supplies ClassListActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist;

import com.ixvora.teacher.mvp.presenter.ClassListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassListActivity_MembersInjector
    implements MembersInjector<ClassListActivity> {
  private final Provider<ClassListPresenter> mPresenterProvider;

  public ClassListActivity_MembersInjector(Provider<ClassListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassListActivity> create(
      Provider<ClassListPresenter> mPresenterProvider) {
    return new ClassListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassListActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice asks for two
    // presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
