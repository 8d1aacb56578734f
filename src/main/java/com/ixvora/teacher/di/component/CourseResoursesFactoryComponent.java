/*
 * Dagger component interface for one activity scope that combines AppComponent's shared bindings
 * with CourseResoursesFactoryModule to inject CourseResoursesFactoryActivity and two fragments.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.CourseResoursesFactoryModule;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.CourseResoursesFactoryActivity;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.FailConvertResourseListFragment;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.WaitConvertResourseListFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CourseResoursesFactoryModule.class)
public interface CourseResoursesFactoryComponent {

    void inject(CourseResoursesFactoryActivity courseResoursesFactoryActivity);

    /**
     * The fragments share this component with the activity. A scoped binding is therefore created
     * once per component instance and handed to all three targets injected through it.
     */
    void inject(FailConvertResourseListFragment failConvertResourseListFragment);

    void inject(WaitConvertResourseListFragment waitConvertResourseListFragment);

}
