/*
 * Binds the class list screen's view, given at construction, and its concrete model to their
 * contract interfaces at activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.ixvora.teacher.mvp.model.ClassListModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

/**
 * 这里提供对应的实体对象
 * 这里的数据是可以依赖的
 */

@dagger.Module
public class ClassListModule {
    /**
     * Returned unchanged by the view provider. A null is only caught in the view factory.
     */
    private ClassListContract.View view;

    /**
     * 构建ClassListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassListModule(ClassListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassListContract.View provideClassListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassListContract.Model provideClassListModel(ClassListModel model) {
        return model;
    }
}
