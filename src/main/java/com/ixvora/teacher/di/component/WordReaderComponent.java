/*
 * Dagger component that injects WordReaderActivity, resolving fields from WordReaderModule and
 * AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.WordReaderModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings exist once per built instance.
 */
@ActivityScope
@Component(modules = WordReaderModule.class, dependencies = AppComponent.class)
public interface WordReaderComponent {
    void inject(WordReaderActivity activity);
}
