/*
 * Dagger component that injects three student-note activities and two fragments. Bindings are
 * resolved from StudentNoteModule and from AppComponent. Call the matching inject overload on each
 * screen before its injected fields are read.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.StudentNoteModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteManagerListFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are created once per built instance, so separate activities that each
 * build their own instance do not share them.
 */
@ActivityScope
@Component(modules = StudentNoteModule.class, dependencies = AppComponent.class)
public interface StudentNoteComponent {
    void inject(StudentNoteActivity activity);

    void inject(StudentNoteSearchActivity studentNoteSearchActivity);

    void inject(StudentNoteListFragment studentNoteListFragment);

    /**
     * The declared type decides the overload, so a manager list fragment typed as its supertype
     * would receive only that supertype's fields.
     */
    void inject(StudentNoteManagerListFragment studentNoteListFragment);

    void inject(StudentNoteManagerActivity studentNoteManagerActivity);
}
