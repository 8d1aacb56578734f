/*
 * Supplies two activity-scoped bindings to Dagger. One is the View passed to the constructor. The
 * other is MiddleClassModel exposed as MiddleClassContract.Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.ixvora.teacher.mvp.model.MiddleClassModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MiddleClassModule {
  /**
   * Fixed at construction and returned as-is by provideMiddleClassView.
   */
  private MiddleClassContract.View view;

  /**
   * 构建MiddleClassModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MiddleClassModule(MiddleClassContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MiddleClassContract.View provideMiddleClassView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  MiddleClassContract.Model provideMiddleClassModel(MiddleClassModel model) {
    return model;
  }
}
