/*
 * Binds the teacher detail screen's View to the constructor's instance, and its Model interface to
 * the injected TeacherDetailModel, with both bindings under the activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.ixvora.teacher.mvp.model.TeacherDetailModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherDetailModule {
  private TeacherDetailContract.View view;

  /**
   * 构建TeacherDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public TeacherDetailModule(TeacherDetailContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  TeacherDetailContract.View provideTeacherDetailView() {
    return this.view;
  }


  /**
   * The concrete TeacherDetailModel is supplied by the graph and returned unchanged as the
   * contract type.
   */
  @ActivityScope
  @Provides
  TeacherDetailContract.Model provideTeacherDetailModel(TeacherDetailModel model) {
    return model;
  }
}
