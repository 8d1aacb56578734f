/*
 * Supplies two activity-scoped bindings: the View passed to the constructor, and MineAlterModel
 * exposed as MineAlterContract.Model. The methods are named provideContactsView and
 * provideContactsModel, and those are the names the paired factories call.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.MineAlterContract;
import com.ixvora.teacher.mvp.model.MineAlterModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineAlterModule {
  private MineAlterContract.View view;

  /**
   * 构建MineAlterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MineAlterModule(MineAlterContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MineAlterContract.View provideContactsView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  MineAlterContract.Model provideContactsModel(MineAlterModel model) {
    return model;
  }
}
