/*
 * Dagger component that fills the injected fields of the home screen activity and its six
 * fragments. Bindings come from HomeIndexModule and from whatever AppComponent exposes. Build it
 * with both supplied, then call the matching inject overload on each screen before using its
 * injected fields.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.ui.activity.home.calendar.CalendarFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.CourseFragment;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.home.message.MessageFragment;
import com.ixvora.teacher.mvp.ui.activity.home.message.SysNotifyFragment;
import com.ixvora.teacher.mvp.ui.activity.home.mine.MineFragment;
import com.ixvora.teacher.mvp.ui.activity.home.renew.RenewListFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are created once per built component, so a fragment shares them with the
 * activity only when both are injected through the same instance.
 */
@ActivityScope
@Component(modules = HomeIndexModule.class, dependencies = AppComponent.class)
public interface HomeIndexComponent {

    void inject(CalendarFragment calendarFragment);

    void inject(CourseFragment courseFragment);

    void inject(HomeIndexActivity activity);

    void inject(MessageFragment messageFragment);

    void inject(SysNotifyFragment sysNotifyFragment);

    void inject(MineFragment mineFragment);

    void inject(RenewListFragment renewListFragment);
}
