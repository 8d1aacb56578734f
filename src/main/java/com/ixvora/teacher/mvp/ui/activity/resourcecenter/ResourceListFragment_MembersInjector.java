/*
 * Injects the presenter into a ResourceListFragment. The constructor and create only store the
 * provider, and each injectMembers call takes a presenter from it and passes it to the
 * BaseFragment injector, which sets mPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import com.ixvora.teacher.mvp.presenter.ResourceCenterPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResourceListFragment_MembersInjector
    implements MembersInjector<ResourceListFragment> {
  private final Provider<ResourceCenterPresenter> mPresenterProvider;

  public ResourceListFragment_MembersInjector(
      Provider<ResourceCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResourceListFragment> create(
      Provider<ResourceCenterPresenter> mPresenterProvider) {
    return new ResourceListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResourceListFragment instance) {
    // Provider.get runs once per injection, so the binding's scope decides whether fragments share
    // a presenter.
    BaseFragment_MembersInjector.<ResourceCenterPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
