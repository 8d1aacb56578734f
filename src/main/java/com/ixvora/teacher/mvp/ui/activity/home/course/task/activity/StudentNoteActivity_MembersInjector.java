/*
 * Supplies the presenter to a StudentNoteActivity. It keeps a provider, and on each injectMembers
 * call it takes a presenter from the provider and passes it to the base activity's injector.
 * create is a static factory that does the same as the constructor.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 学生笔记详情
 * <p>
 *
 */
public final class StudentNoteActivity_MembersInjector implements MembersInjector<StudentNoteActivity> {
    private final Provider<StudentNotePresenter> mPresenterProvider;

    public StudentNoteActivity_MembersInjector(Provider<StudentNotePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentNoteActivity> create(Provider<StudentNotePresenter> mPresenterProvider) {
        return new StudentNoteActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentNoteActivity instance) {
        // The provider is asked on every call, so whether instances are shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
