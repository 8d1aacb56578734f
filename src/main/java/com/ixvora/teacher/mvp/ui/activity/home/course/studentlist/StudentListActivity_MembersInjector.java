/*
 * Dagger members injector for StudentListActivity: create wraps a presenter provider, and
 * injectMembers takes a presenter from that provider and assigns it through the BaseActivity
 * injector. This is how the activity's mPresenter gets set when the component runs inject(this).
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist;

import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class StudentListActivity_MembersInjector implements MembersInjector<StudentListActivity> {
  private final Provider<StudentListPresenter> mPresenterProvider;

  public StudentListActivity_MembersInjector(Provider<StudentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentListActivity> create(
      Provider<StudentListPresenter> mPresenterProvider) {
    return new StudentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentListActivity instance) {
    // A presenter is requested from the provider on every injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
