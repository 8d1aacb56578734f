/*
 * Injects the presenter into a SearchResourceActivity. The constructor and create only store the
 * provider, and each injectMembers call takes a presenter from it and passes it to the
 * BaseActivity injector, which sets mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import com.ixvora.teacher.mvp.presenter.SearchResourcePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SearchResourceActivity_MembersInjector
    implements MembersInjector<SearchResourceActivity> {
  private final Provider<SearchResourcePresenter> mPresenterProvider;

  public SearchResourceActivity_MembersInjector(
      Provider<SearchResourcePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResourceActivity> create(
      Provider<SearchResourcePresenter> mPresenterProvider) {
    return new SearchResourceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResourceActivity instance) {
    // Provider.get runs once per injection, so the binding's scope decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.<SearchResourcePresenter>injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
