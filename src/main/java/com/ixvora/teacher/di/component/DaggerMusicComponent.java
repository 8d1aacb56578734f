/*
 * Builds the graph that gives MusicActivity a MusicPresenter, with the repository manager and
 * RxErrorHandler taken from an AppComponent and the model and view bindings taken from a
 * MusicModule. builder() leads to two required setters and build(), and inject() then fills the
 * activity's presenter. DoubleCheck makes each wrapped provider create its object once per
 * component instance. The first presenter request pulls the contract model, which pulls
 * MusicModel, which reads the repository manager.
 */
package com.ixvora.teacher.di.component;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.ixvora.teacher.di.module.MusicModule;
import com.ixvora.teacher.di.module.MusicModule_ProvideMusicModelFactory;
import com.ixvora.teacher.di.module.MusicModule_ProvideMusicViewFactory;
import com.ixvora.teacher.mvp.contract.MusicContract;
import com.ixvora.teacher.mvp.model.MusicModel;
import com.ixvora.teacher.mvp.model.MusicModel_Factory;
import com.ixvora.teacher.mvp.presenter.MusicPresenter;
import com.ixvora.teacher.mvp.presenter.MusicPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.music.MusicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMusicComponent implements MusicComponent {
  /**
   * Uncached: each get() calls appComponent.repositoryManager() again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MusicModel> musicModelProvider;

  private Provider<MusicContract.Model> provideMusicModelProvider;

  private Provider<MusicContract.View> provideMusicViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached top of the chain. Its first get() builds the model and view through the providers below
   * it, and later gets return that same presenter.
   */
  private Provider<MusicPresenter> musicPresenterProvider;

  private DaggerMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependencies. A factory's create() captures the current field
   * values, so any provider it uses must already be set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.musicModelProvider =
        DoubleCheck.provider(MusicModel_Factory.create(repositoryManagerProvider));
    this.provideMusicModelProvider =
        DoubleCheck.provider(MusicModule_ProvideMusicModelFactory.create(builder.musicModule, musicModelProvider));
    // The view binding depends only on the module, so its position among the model steps does not
    // matter, as long as it comes before the presenter's factory.
    this.provideMusicViewProvider =
        DoubleCheck.provider(MusicModule_ProvideMusicViewFactory.create(builder.musicModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.musicPresenterProvider =
        DoubleCheck.provider(MusicPresenter_Factory.create(provideMusicModelProvider, provideMusicViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MusicActivity musicActivity) {
    injectMusicActivity(musicActivity);
  }

  private MusicActivity injectMusicActivity(MusicActivity instance) {
    // Fills mPresenter on the activity. For example, injecting two MusicActivity objects through
    // one component gives both the same MusicPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, musicPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      // Throws NullPointerException with this message if the AppComponent returns no error
      // handler.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MusicModule musicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MusicComponent build() {
      // Both the module and the AppComponent must be set. Whichever is missing first (the module
      // is checked first) is named in the IllegalStateException.
      if (musicModule == null) {
        throw new IllegalStateException(MusicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicComponent(this);
    }

    public Builder musicModule(MusicModule musicModule) {
      // A null module throws NullPointerException here, so build() cannot mistake a null argument
      // for a missing call.
      this.musicModule = Preconditions.checkNotNull(musicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
