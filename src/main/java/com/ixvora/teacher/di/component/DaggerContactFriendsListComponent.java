/*
 * Assembles the contacts friends list screen: from an AppComponent and a ContactFriendsListModule,
 * it lays out a provider chain whose last link, the presenter, is set on a
 * ContactsFriendsListActivity by inject(). The model is made from the repository manager, Gson and
 * Application, and the presenter gets the module's model and view plus the RxErrorHandler. The
 * model, view and presenter are each cached, so one component yields one of each, while
 * AppComponent lookups happen fresh on every request. The Builder must receive both inputs before
 * build().
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.ContactFriendsListModule;
import com.ixvora.teacher.di.module.ContactFriendsListModule_ProvideContactFriendListModelFactory;
import com.ixvora.teacher.di.module.ContactFriendsListModule_ProvideContactFriendListViewFactory;
import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
import com.ixvora.teacher.mvp.model.ContactFriendsListModel;
import com.ixvora.teacher.mvp.model.ContactFriendsListModel_Factory;
import com.ixvora.teacher.mvp.presenter.ContactFriendsListPresenter;
import com.ixvora.teacher.mvp.presenter.ContactFriendsListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsFriendsListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactFriendsListComponent implements ContactFriendsListComponent {
  /**
   * Uncached bridges to the AppComponent; every get() delegates to it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached via DoubleCheck, so the model is created once, on the first request.
   */
  private Provider<ContactFriendsListModel> contactFriendsListModelProvider;

  /**
   * Cached after the module's first call, so later requests skip the module.
   */
  private Provider<ContactFriendsListContract.Model> provideContactFriendListModelProvider;

  private Provider<ContactFriendsListContract.View> provideContactFriendListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached presenter; this is the object that goes into the activity's presenter field.
   */
  private Provider<ContactFriendsListPresenter> contactFriendsListPresenterProvider;

  private DaggerContactFriendsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters are set first because the factory calls below take them as arguments and would
    // otherwise receive null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.contactFriendsListModelProvider =
        DoubleCheck.provider(ContactFriendsListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the module from the Builder once, here, so later Builder changes are not seen.
    this.provideContactFriendListModelProvider =
        DoubleCheck.provider(ContactFriendsListModule_ProvideContactFriendListModelFactory.create(builder.contactFriendsListModule, contactFriendsListModelProvider));
    this.provideContactFriendListViewProvider =
        DoubleCheck.provider(ContactFriendsListModule_ProvideContactFriendListViewFactory.create(builder.contactFriendsListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter factory gets only the model, view and error handler providers; Application and
    // Gson reach it only through the model.
    this.contactFriendsListPresenterProvider =
        DoubleCheck.provider(ContactFriendsListPresenter_Factory.create(provideContactFriendListModelProvider, provideContactFriendListViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Repeated calls with different activities all get the single cached presenter.
   */
  @Override
  public void inject(ContactsFriendsListActivity contactsFriendsListActivity) {
    injectContactsFriendsListActivity(contactsFriendsListActivity);
  }

  private ContactsFriendsListActivity injectContactsFriendsListActivity(ContactsFriendsListActivity instance) {
    // On the first call this builds the model, view and presenter in turn; a null from the
    // AppComponent throws a NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, contactFriendsListPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull raises a NullPointerException with the given message when the AppComponent
      // method returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Collects the module and the AppComponent; because the constructor is private, instances come
   * from builder().
   */
  public static final class Builder {
    private ContactFriendsListModule contactFriendsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module, then the AppComponent, is still unset.
     */
    public ContactFriendsListComponent build() {
      if (contactFriendsListModule == null) {
        throw new IllegalStateException(ContactFriendsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactFriendsListComponent(this);
    }

    public Builder contactFriendsListModule(ContactFriendsListModule contactFriendsListModule) {
      // checkNotNull makes a null module fail here with a NullPointerException.
      this.contactFriendsListModule = Preconditions.checkNotNull(contactFriendsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
