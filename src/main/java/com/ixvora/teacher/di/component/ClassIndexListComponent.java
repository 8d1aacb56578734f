/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * ClassIndexListModule to fill the injected fields of ClassIndexListActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ClassIndexListModule;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex.ClassIndexListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClassIndexListModule.class)
public interface ClassIndexListComponent {

    void inject(ClassIndexListActivity classIndexListActivity);

}
