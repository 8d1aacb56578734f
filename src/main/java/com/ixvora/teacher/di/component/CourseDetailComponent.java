/*
 * Dagger component interface for one activity scope that takes shared bindings from AppComponent
 * and screen bindings from CourseDetailModule to fill the injected fields of CourseDetailActivity
 * and six fragments. All seven targets go through one component. Objects bound under ActivityScope
 * are therefore shared by every target injected from the same component instance, so each target
 * does not get its own copy.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.CourseDetailModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseResourceFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseStudentFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.CourseStudentTabFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after.TestReportFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.before.CourseBeforeFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.task.CourseTaskFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CourseDetailModule.class)
public interface CourseDetailComponent {

    /**
     * Dagger picks an overload by the argument's static type, so a subclass passed through one of
     * these methods only gets the members of the listed type.
     */
    void inject(CourseDetailActivity courseDetailActivity);

    void inject(CourseResourceFragment courseResourceFragment);

    void inject(CourseStudentFragment courseStudentFragment);

    void inject(CourseStudentTabFragment courseStudentTabFragment);

    void inject(TestReportFragment testReportFragment);

    void inject(CourseBeforeFragment courseBeforeFragment);

    void inject(CourseTaskFragment courseTaskFragment);

}
