/*
 * Assembles the dependencies for ContactsActivity by combining shared services from an
 * AppComponent with the contacts model and view from a ContactsModule. Builder collects both
 * sources and build() validates them. initialize() then wires providers without creating anything;
 * the first inject() pulls the presenter, which pulls the module's model and view, which in turn
 * pull the repository manager, Gson and Application from the AppComponent. DoubleCheck caches the
 * model, view and presenter, so one component instance hands out a single presenter.
 */
package com.ixvora.teacher.di.component;

import android.app.Application;

import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.google.gson.Gson;
import com.ixvora.teacher.di.module.ContactsModule;
import com.ixvora.teacher.di.module.ContactsModule_ProvideContactsModelFactory;
import com.ixvora.teacher.di.module.ContactsModule_ProvideContactsViewFactory;
import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.ixvora.teacher.mvp.model.ContactsModel;
import com.ixvora.teacher.mvp.model.ContactsModel_Factory;
import com.ixvora.teacher.mvp.presenter.ContactsPresenter;
import com.ixvora.teacher.mvp.presenter.ContactsPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactsComponent implements ContactsComponent {
  /**
   * The wrapper providers hold no cache of their own; they ask the AppComponent again on every
   * get(), and only the objects built from them are cached.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * This caches the concrete ContactsModel, while the field below caches whatever contract model
   * the module returns when given it.
   */
  private Provider<ContactsModel> contactsModelProvider;

  private Provider<ContactsContract.Model> provideContactsModelProvider;

  private Provider<ContactsContract.View> provideContactsViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ContactsPresenter> contactsPresenterProvider;

  private DaggerContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory's create() receives the provider fields as they stand at
   * that moment. A wrapper or provider must be assigned before any factory that takes it, or the
   * factory would be handed null. No AppComponent accessor runs here; all work waits for the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model a per-component singleton: the first get() builds it from the
    // three services, and later calls return that same object.
    this.contactsModelProvider =
        DoubleCheck.provider(ContactsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideContactsModelProvider =
        DoubleCheck.provider(ContactsModule_ProvideContactsModelFactory.create(builder.contactsModule, contactsModelProvider));
    this.provideContactsViewProvider =
        DoubleCheck.provider(ContactsModule_ProvideContactsViewFactory.create(builder.contactsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter takes the module's contract model and view instead of ContactsModel directly,
    // so the module chooses which implementations the presenter sees.
    this.contactsPresenterProvider =
        DoubleCheck.provider(ContactsPresenter_Factory.create(provideContactsModelProvider, provideContactsViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ContactsActivity contactsActivity) {
    injectContactsActivity(contactsActivity);
  }

  /**
   * Because the presenter provider is cached, injecting two activities through one component gives
   * both the same presenter object.
   */
  private ContactsActivity injectContactsActivity(ContactsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contactsPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent accessor to Provider; the Gson, Application and RxErrorHandler
   * wrappers below follow the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws a NullPointerException with the message, so
      // a missing service fails during injection rather than later inside the model.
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

  public static final class Builder {
    private ContactsModule contactsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters already reject null arguments, so these checks only catch a setter that was
     * never called. The module is checked first, so when both are missing the error names
     * ContactsModule.
     */
    public ContactsComponent build() {
      if (contactsModule == null) {
        throw new IllegalStateException(ContactsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsComponent(this);
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
