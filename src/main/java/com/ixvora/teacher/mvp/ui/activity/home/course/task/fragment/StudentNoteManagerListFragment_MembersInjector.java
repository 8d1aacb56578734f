/*
 * Supplies the list fragment's presenter for Dagger: the Provider given to the constructor or to
 * create is kept, and each injectMembers call takes one presenter from it and hands it to the base
 * fragment's injector, which assigns mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentNoteManagerListFragment_MembersInjector implements MembersInjector<StudentNoteManagerListFragment> {
    private final Provider<StudentNotePresenter> mPresenterProvider;

    public StudentNoteManagerListFragment_MembersInjector(Provider<StudentNotePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentNoteManagerListFragment> create(Provider<StudentNotePresenter> mPresenterProvider) {
        return new StudentNoteManagerListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentNoteManagerListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
