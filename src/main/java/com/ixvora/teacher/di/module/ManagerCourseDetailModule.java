/*
 * Supplies the course detail screen's two bindings, both marked activity-scoped. One is the View
 * passed to the constructor. The other is ManagerCourseDetailModel exposed as the contract's
 * Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.ixvora.teacher.mvp.model.ManagerCourseDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ManagerCourseDetailModule {
  /**
   * Returned unchanged by provideManagerCourseDetailView and never reassigned after construction.
   */
  private ManagerCourseDetailContract.View view;

  /**
   * 构建ManagerCourseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public ManagerCourseDetailModule(ManagerCourseDetailContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  ManagerCourseDetailContract.View provideManagerCourseDetailView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  ManagerCourseDetailContract.Model provideManagerCourseDetailModel(
      ManagerCourseDetailModel model) {
    return model;
  }
}
