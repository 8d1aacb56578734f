/*
 * Supplies two activity-scoped bindings to Dagger. One is the View passed to the constructor. The
 * other is PaperSelectModel exposed as PaperSelectContract.Model, returned as the same instance it
 * receives.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.ixvora.teacher.mvp.model.PaperSelectModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PaperSelectModule {
  /**
   * Set only by the constructor and returned as-is by providePaperSelectView.
   */
  private PaperSelectContract.View view;

  /**
   * 构建PaperSelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public PaperSelectModule(PaperSelectContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PaperSelectContract.View providePaperSelectView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  PaperSelectContract.Model providePaperSelectModel(PaperSelectModel model) {
    return model;
  }
}
