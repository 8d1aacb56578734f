/*
 * Dagger component that injects the student-list activity and its three fragments. Bindings are
 * taken from StudentListModule and from the provision methods of AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.StudentListModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.assistant.StudentListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search.SearchListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.teacher.StudentTotalListFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped objects are shared among the activity and its fragments only when every one of them is
 * injected through the same built instance.
 */
@ActivityScope
@Component(modules = StudentListModule.class, dependencies = AppComponent.class)
public interface StudentListComponent {
    void inject(StudentListActivity activity);

    /**
     * Each overload is picked by the argument's static type, so distinct fragment classes need
     * their own method here.
     */
    void inject(StudentListFragment fragment);

    void inject(SearchListFragment searchListFragment);

    void inject(StudentTotalListFragment studentTotalListFragment);
}
