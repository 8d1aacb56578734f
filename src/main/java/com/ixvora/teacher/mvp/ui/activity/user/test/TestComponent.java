package com.ixvora.teacher.mvp.ui.activity.user.test;

import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * Class Note:
 * 一般情况下，一个组件对应多个Module，请将所有 Module 都添加至此
 * dependencies 负责 ComponentActivity 向 Component 提供上级 Component 所创建的 Objects
 * ================================================
 */

@ActivityScope
@Component(modules = TestModule.class, dependencies = AppComponent.class)
public interface TestComponent {
    /**
     * Fills TestActivity's injected fields from TestModule and from the objects AppComponent
     * exposes, within activity scope.
     */
    void inject(TestActivity activity);
}
