/*
 * Builds VideoPlayerPresenter instances from three providers. The model and the view go to the
 * constructor, where the LLView cast also happens. The error handler is then written into its
 * field through VideoPlayerPresenter_MembersInjector. Each get call asks every provider again.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPresenter_Factory
        implements Factory<VideoPlayerPresenter> {
    /**
     * Providers are held instead of values, so each presenter gets whatever they return at build
     * time.
     */
    private final Provider<VideoPlayerContract.Model> modelProvider;
    private final Provider<VideoPlayerContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public VideoPlayerPresenter_Factory(Provider<VideoPlayerContract.Model> modelProvider, Provider<VideoPlayerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public VideoPlayerPresenter get() {
        // Construction comes first because the injector needs the finished instance to write its
        // field.
        VideoPlayerPresenter videoPlayerPresenter = new VideoPlayerPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        VideoPlayerPresenter_MembersInjector.injectMErrorHandler(videoPlayerPresenter, this.mErrorHandlerProvider.get());
        return videoPlayerPresenter;
    }

    /**
     * Static entry point that only stores the providers.
     */
    public static VideoPlayerPresenter_Factory create(Provider<VideoPlayerContract.Model> modelProvider, Provider<VideoPlayerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new VideoPlayerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Builds a presenter from ready objects without its error handler, so the caller must set that
     * field before loading the list.
     */
    public static VideoPlayerPresenter newVideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        return new VideoPlayerPresenter(model, rootView);
    }
}
