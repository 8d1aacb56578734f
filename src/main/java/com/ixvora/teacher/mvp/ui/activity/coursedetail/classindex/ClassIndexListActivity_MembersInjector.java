/*
 * Injects a ClassIndexListActivity by setting its presenter from a Provider, using the field
 * injector of its BaseActivity superclass.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex;

import com.ixvora.teacher.mvp.presenter.ClassIndexListPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassIndexListActivity_MembersInjector implements MembersInjector<ClassIndexListActivity> {
  private final Provider<ClassIndexListPresenter> mPresenterProvider;

  public ClassIndexListActivity_MembersInjector(Provider<ClassIndexListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassIndexListActivity> create(Provider<ClassIndexListPresenter> mPresenterProvider) {
    return new ClassIndexListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassIndexListActivity instance) {
    // The presenter field belongs to BaseActivity, so that class's injector makes the assignment.
    // The provider is asked on every injection, so whether the presenter is new or shared depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
