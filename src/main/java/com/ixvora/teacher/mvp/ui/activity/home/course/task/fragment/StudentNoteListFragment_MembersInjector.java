/*
 * Dagger members injector for the note list fragment that keeps a presenter provider. On
 * injectMembers it takes one presenter from the provider and stores it through the base fragment's
 * injector into mPresenter. create only wraps the provider in a new injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentNoteListFragment_MembersInjector implements MembersInjector<StudentNoteListFragment> {

    private final Provider<StudentNotePresenter> mPresenterProvider;

    public StudentNoteListFragment_MembersInjector(Provider<StudentNotePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentNoteListFragment> create(Provider<StudentNotePresenter> mPresenterProvider) {
        return new StudentNoteListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentNoteListFragment instance) {
        // Calls get on every injection, so whether the fragment gets a new or a shared presenter
        // depends on the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
