/*
 * Supplies the SearchResource screen's contract View by returning the view held by the
 * SearchResourceModule it wraps.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.SearchResourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResourceModule_ProvideSearchResourceViewFactory implements Factory<SearchResourceContract.View> {
  private final SearchResourceModule module;

  public SearchResourceModule_ProvideSearchResourceViewFactory(SearchResourceModule module) {
    this.module = module;
  }

  @Override
  public SearchResourceContract.View get() {
    // A module built with a null view makes this call, and the static proxy method below, throw
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideSearchResourceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchResourceModule_ProvideSearchResourceViewFactory create(
      SearchResourceModule module) {
    return new SearchResourceModule_ProvideSearchResourceViewFactory(module);
  }

  public static SearchResourceContract.View proxyProvideSearchResourceView(
      SearchResourceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchResourceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
