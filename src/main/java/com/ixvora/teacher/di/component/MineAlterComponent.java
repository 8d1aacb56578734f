/*
 * Dagger component that fills AlterActivity's injected fields using MineAlterModule and the
 * bindings that AppComponent exposes.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.MineAlterModule;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.AlterActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are shared only within one built instance.
 */
@ActivityScope
@Component(modules = MineAlterModule.class, dependencies = AppComponent.class)
public interface MineAlterComponent {
    void inject(AlterActivity Activity);
}
