/*
 * Dagger members injector for LiveListFragment. It holds a provider of the presenter, and on each
 * injectMembers call it takes one instance and assigns it to the fragment's mPresenter through
 * BaseFragment's injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
    private final Provider<VideoPlayerPresenter> mPresenterProvider;

    public LiveListFragment_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LiveListFragment> create(Provider<VideoPlayerPresenter> mPresenterProvider) {
        return new LiveListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LiveListFragment instance) {
        // Calls get() on every injection; whether that returns a new presenter or a shared one
        // depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
