/*
 * Supplies one video-player presenter to three screens: the player activity, the player fragment
 * and the live-list fragment. A Builder takes a VideoPlayerModule and an AppComponent. initialize
 * chains the repository manager into the model, maps model and view through the module, and adds
 * the RxErrorHandler to build the presenter. Model, view binding and presenter are cached by
 * DoubleCheck, so all three targets injected through one component instance receive the same
 * presenter and, with it, the single view the module provided.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.VideoPlayerModule;
import com.ixvora.teacher.di.module.VideoPlayerModule_ProvideVideoPlayerModelFactory;
import com.ixvora.teacher.di.module.VideoPlayerModule_ProvideVideoPlayerViewFactory;
import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.ixvora.teacher.mvp.model.VideoPlayerModel;
import com.ixvora.teacher.mvp.model.VideoPlayerModel_Factory;
import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter;
import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.LiveListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoPlayerComponent implements VideoPlayerComponent {
  /**
   * Read through on each get; only the cached model factory consumes it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VideoPlayerModel> videoPlayerModelProvider;

  private Provider<VideoPlayerContract.Model> provideVideoPlayerModelProvider;

  private Provider<VideoPlayerContract.View> provideVideoPlayerViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * One presenter per component, shared by every activity and fragment this component injects.
   */
  private Provider<VideoPlayerPresenter> videoPlayerPresenterProvider;

  private DaggerVideoPlayerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the model factory keeps this reference when created; a later
    // assignment would leave null inside the factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.videoPlayerModelProvider =
        DoubleCheck.provider(VideoPlayerModel_Factory.create(repositoryManagerProvider));
    this.provideVideoPlayerModelProvider =
        DoubleCheck.provider(VideoPlayerModule_ProvideVideoPlayerModelFactory.create(builder.videoPlayerModule, videoPlayerModelProvider));
    // Because this binding is cached, the presenter sees one view value however many screens are
    // injected.
    this.provideVideoPlayerViewProvider =
        DoubleCheck.provider(VideoPlayerModule_ProvideVideoPlayerViewFactory.create(builder.videoPlayerModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built from the contract bindings and the error handler; nothing runs until the first inject
    // asks for it.
    this.videoPlayerPresenterProvider =
        DoubleCheck.provider(VideoPlayerPresenter_Factory.create(provideVideoPlayerModelProvider, provideVideoPlayerViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The three inject overloads are selected by the argument's static type. Each delegates to a
   * helper that sets only the presenter.
   */
  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(VideoPlayerFragment videoPlayerFragment) {
    injectVideoPlayerFragment(videoPlayerFragment);
  }

  @Override
  public void inject(LiveListFragment liveListFragment) {
    injectLiveListFragment(liveListFragment);
  }

  /**
   * Activities go through the base-activity injector, while the two fragments below use the
   * base-fragment injector for the same presenter member.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoPlayerPresenterProvider.get());
    return instance;
  }

  private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, videoPlayerPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the same presenter as the activity and the player fragment when they share this
   * component.
   */
  private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, videoPlayerPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with this message instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private VideoPlayerModule videoPlayerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either missing input stops construction with IllegalStateException naming its type, the
     * module being checked first.
     */
    public VideoPlayerComponent build() {
      if (videoPlayerModule == null) {
        throw new IllegalStateException(VideoPlayerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoPlayerComponent(this);
    }

    /**
     * Refuses null with NullPointerException, so build's own check only covers a setter that was
     * never called.
     */
    public Builder videoPlayerModule(VideoPlayerModule videoPlayerModule) {
      this.videoPlayerModule = Preconditions.checkNotNull(videoPlayerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
