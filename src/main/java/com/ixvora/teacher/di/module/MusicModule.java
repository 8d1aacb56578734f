/*
 * Supplies two activity-scoped bindings: the View passed to the constructor, and MusicModel
 * exposed as MusicContract.Model. The model binding simply hands back the instance it is given.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MusicContract;
import com.ixvora.teacher.mvp.model.MusicModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MusicModule {
  private MusicContract.View view;

  /**
   * 构建MusicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MusicModule(MusicContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MusicContract.View provideMusicView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  MusicContract.Model provideMusicModel(MusicModel model) {
    return model;
  }
}
