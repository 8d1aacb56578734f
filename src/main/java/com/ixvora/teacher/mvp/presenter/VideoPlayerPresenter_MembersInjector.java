/*
 * Fills the error-handler field of an already built VideoPlayerPresenter. injectMembers uses the
 * stored provider, and the static injectMErrorHandler takes the value directly, as the factory
 * does.
 */
package com.ixvora.teacher.mvp.presenter;

import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerPresenter_MembersInjector
        implements MembersInjector<VideoPlayerPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public VideoPlayerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<VideoPlayerPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new VideoPlayerPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(VideoPlayerPresenter instance) {
        // Asks the provider anew on each call instead of keeping one handler.
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    }

    public static void injectMErrorHandler(VideoPlayerPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
