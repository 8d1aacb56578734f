/*
 * Binds the class index list screen's view, passed at construction, and its concrete model to
 * their contract types at activity scope, for injection into that screen's presenter.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.ixvora.teacher.mvp.model.ClassIndexListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

/**
 * 这里提供对应的实体对象
 * 这里的数据是可以依赖的
 */

@dagger.Module
public class ClassIndexListModule {
    /**
     * Kept for the module's lifetime and returned as is. It is not checked for null until the
     * factory reads it.
     */
    private ClassIndexListContract.View view;

    /**
     * 构建ClassIndexListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassIndexListModule(ClassIndexListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassIndexListContract.View provideClassIndexListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassIndexListContract.Model provideClassIndexListModel(ClassIndexListModel model) {
        return model;
    }
}
