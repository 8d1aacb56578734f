/*
 * Injects StudentNoteManagerActivity's presenter: each injectMembers call asks the provider for a
 * StudentNotePresenter and stores it through the base activity's mPresenter setter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentNoteManagerActivity_MembersInjector implements MembersInjector<StudentNoteManagerActivity> {
  private final Provider<StudentNotePresenter> mPresenterProvider;

  public StudentNoteManagerActivity_MembersInjector(Provider<StudentNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentNoteManagerActivity> create(
      Provider<StudentNotePresenter> mPresenterProvider) {
    return new StudentNoteManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentNoteManagerActivity instance) {
    // The presenter is the only member set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
