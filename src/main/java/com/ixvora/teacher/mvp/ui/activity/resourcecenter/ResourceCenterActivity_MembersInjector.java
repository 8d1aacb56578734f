/*
 * Dagger member injector for ResourceCenterActivity. Each injectMembers call takes a presenter
 * from the provider and stores it through BaseActivity's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import com.ixvora.teacher.mvp.presenter.ResourceCenterPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceCenterActivity_MembersInjector implements MembersInjector<ResourceCenterActivity> {
  private final Provider<ResourceCenterPresenter> mPresenterProvider;

  public ResourceCenterActivity_MembersInjector(Provider<ResourceCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResourceCenterActivity> create(Provider<ResourceCenterPresenter> mPresenterProvider) {
    return new ResourceCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResourceCenterActivity instance) {
    // The provider is asked at injection time, not at construction, so every injection gets
    // whatever instance the provider supplies then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
