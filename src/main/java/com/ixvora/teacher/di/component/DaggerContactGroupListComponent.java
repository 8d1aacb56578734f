/*
 * Assembles the contact group list screen: using an AppComponent and a ContactGroupListModule, it
 * prepares providers that end in the presenter, which inject() assigns to a
 * ContactGroupListActivity. The repository manager, Gson and Application go into the model, and
 * the module's model and view and the RxErrorHandler go into the presenter. DoubleCheck keeps one
 * model, view and presenter per component instance, while the AppComponent adapters ask it anew
 * each time. Both Builder inputs are required before build().
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.ContactGroupListModule;
import com.ixvora.teacher.di.module.ContactGroupListModule_ProvideContactGroupListModelFactory;
import com.ixvora.teacher.di.module.ContactGroupListModule_ProvideContactGroupListViewFactory;
import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
import com.ixvora.teacher.mvp.model.ContactGroupListModel;
import com.ixvora.teacher.mvp.model.ContactGroupListModel_Factory;
import com.ixvora.teacher.mvp.presenter.ContactGroupListPresenter;
import com.ixvora.teacher.mvp.presenter.ContactGroupListPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactGroupListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactGroupListComponent implements ContactGroupListComponent {
  /**
   * Adapters with no cache: each get() is a direct AppComponent call guarded against null.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Created lazily on the first request and then reused.
   */
  private Provider<ContactGroupListModel> contactGroupListModelProvider;

  private Provider<ContactGroupListContract.Model> provideContactGroupListModelProvider;

  /**
   * Only the module supplies the view, and caching means every presenter request sees the same
   * one.
   */
  private Provider<ContactGroupListContract.View> provideContactGroupListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * One presenter per component; this is what inject() hands to the activity.
   */
  private Provider<ContactGroupListPresenter> contactGroupListPresenterProvider;

  private DaggerContactGroupListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assembled leaves first, because each factory below keeps references to the
    // providers passed in; a field assigned later would still be null at that point.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.contactGroupListModelProvider =
        DoubleCheck.provider(ContactGroupListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model provide method wraps the concrete model provider, with caching on top.
    this.provideContactGroupListModelProvider =
        DoubleCheck.provider(ContactGroupListModule_ProvideContactGroupListModelFactory.create(builder.contactGroupListModule, contactGroupListModelProvider));
    this.provideContactGroupListViewProvider =
        DoubleCheck.provider(ContactGroupListModule_ProvideContactGroupListViewFactory.create(builder.contactGroupListModule));
    // The error handler adapter is needed only by the presenter factory in the next statement.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.contactGroupListPresenterProvider =
        DoubleCheck.provider(ContactGroupListPresenter_Factory.create(provideContactGroupListModelProvider, provideContactGroupListViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Injection happens through the private helper, and with the cached provider, every activity
   * injected by this component shares one presenter.
   */
  @Override
  public void inject(ContactGroupListActivity contactGroupListActivity) {
    injectContactGroupListActivity(contactGroupListActivity);
  }

  private ContactGroupListActivity injectContactGroupListActivity(ContactGroupListActivity instance) {
    // The first injection builds the full chain; a null from any AppComponent method ends it with
    // a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, contactGroupListPresenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws a NullPointerException with this message if the AppComponent returns
      // null.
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
   * Both fields begin null; the setters fill them and return this for chaining.
   */
  public static final class Builder {
    private ContactGroupListModule contactGroupListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module before
     * the AppComponent.
     */
    public ContactGroupListComponent build() {
      if (contactGroupListModule == null) {
        throw new IllegalStateException(ContactGroupListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactGroupListComponent(this);
    }

    public Builder contactGroupListModule(ContactGroupListModule contactGroupListModule) {
      // A null module is rejected here with a NullPointerException.
      this.contactGroupListModule = Preconditions.checkNotNull(contactGroupListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
