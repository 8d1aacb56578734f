/*
 * Dagger members injector for the player activity: each injectMembers call takes a presenter from
 * the provider and stores it through the base activity's injector, so the provider's binding
 * decides whether presenters are shared or new.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(Provider<VideoPlayerPresenter> mPresenterProvider) {  
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {  
    // The field lives in BaseActivity, so its injector helper performs the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
