/*
 * Dagger component interface for one activity scope that pairs AppComponent's shared bindings with
 * ClassListModule to fill the injected fields of ClassListActivity.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.ClassListModule;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.classlist.ClassListActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClassListModule.class)
public interface ClassListComponent {

    void inject(ClassListActivity classListActivity);

}
