/*
 * Supplies the word reader's View by returning the instance stored in a WordReaderModule, through
 * get or through the static proxy method.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.WordReaderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordReaderModule_ProvideWordReaderViewFactory implements Factory<WordReaderContract.View> {
  private final WordReaderModule module;

  public WordReaderModule_ProvideWordReaderViewFactory(WordReaderModule module) {
    this.module = module;
  }

  @Override
  public WordReaderContract.View get() {
    // If the module was built with a null view, this throws NullPointerException as soon as the
    // View is requested, rather than passing the null on.
    return Preconditions.checkNotNull(
        module.provideWordReaderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WordReaderModule_ProvideWordReaderViewFactory create(WordReaderModule module) {
    return new WordReaderModule_ProvideWordReaderViewFactory(module);
  }

  public static WordReaderContract.View proxyProvideWordReaderView(WordReaderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWordReaderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
