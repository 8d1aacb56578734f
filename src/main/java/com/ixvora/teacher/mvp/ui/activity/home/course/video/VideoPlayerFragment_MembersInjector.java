/*
 * Dagger members injector for the player fragment: each injectMembers call takes a presenter from
 * the provider and stores it through the base fragment's injector, so the provider's binding
 * decides whether presenters are shared or new.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerFragment_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(Provider<VideoPlayerPresenter> mPresenterProvider) {  
    return new VideoPlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {  
    // The field is declared in BaseFragment, so its injector helper makes the assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
