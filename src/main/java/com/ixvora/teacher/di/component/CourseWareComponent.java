/*
 * Dagger component interface for one activity scope, built from AppComponent and CourseWareModule,
 * that injects three activities and three fragments. DaggerCourseWareComponent implements it by
 * giving all six targets the same memoized CourseWarePresenter. As a result they share one model
 * and one view binding per component instance.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseExamActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseExamFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseWareFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.ManagerNoteFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {CourseWareModule.class})
public interface CourseWareComponent {

	void inject(CourseWareActivity activity);

    void inject(CourseExamActivity courseExamActivity);

    void inject(CourseTaskReadOnlyActivity courseTaskReadOnlyActivity);

    // The fragments below receive the same presenter instance as the activities above when they
    // are injected from one component instance.
    void inject(CourseWareFragment courseWareFragment);

    void inject(CourseExamFragment courseExamFragment);

    void inject(ManagerNoteFragment managerNoteFragment);
}
