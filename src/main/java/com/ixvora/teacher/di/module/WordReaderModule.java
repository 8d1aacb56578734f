/*
 * Binds the word reader screen's View to the constructor's instance and its Model interface to the
 * injected WordReaderModel. It also builds RxPermissions, all under the activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.ixvora.teacher.mvp.model.WordReaderModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.permission.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class WordReaderModule {
  private WordReaderContract.View view;

  /**
   * 构建WordReaderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public WordReaderModule(WordReaderContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  WordReaderContract.View provideWordReaderView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  RxPermissions provideRxPermissions(){
    // The activity is read from the stored view when this binding is resolved, not when the module
    // is constructed, so the view must be able to return it by then.
    return new RxPermissions(view.getActivity());
  }

  @ActivityScope
  @Provides
  WordReaderContract.Model provideWordReaderModel(WordReaderModel model) {
    return model;
  }
}
