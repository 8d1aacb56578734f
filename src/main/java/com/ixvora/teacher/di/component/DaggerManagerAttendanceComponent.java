package com.ixvora.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.di.module.ManagerAttendanceModule;
import com.ixvora.teacher.di.module.ManagerAttendanceModule_ProvideLayoutManagerFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceModule_ProvideManagerAttendaceListFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceModule_ProvideManagerAttendanceModelFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceModule_ProvideManagerAttendanceViewFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceModule_ProvideUserAdapterFactory;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceModel;
import com.ixvora.teacher.mvp.model.ManagerAttendanceModel_Factory;
import com.ixvora.teacher.mvp.presenter.ManagerAttendancePresenter;
import com.ixvora.teacher.mvp.presenter.ManagerAttendancePresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Wires the attendance manager screen: one memoized presenter, a shared list of lesson entries, a
 * list adapter and a layout manager. The builder supplies the module and an application-level
 * component. Initialize connects providers so that the module's list feeds both the adapter and
 * the presenter. Because those providers are memoized, the presenter and the adapter work on the
 * same list object, and the activity receives the same adapter the presenter holds. Injection
 * fills the activity's presenter, adapter and layout manager fields.
 */
public final class DaggerManagerAttendanceComponent implements ManagerAttendanceComponent {
    private Provider<ManagerAttendanceModel> managerAttendanceModelProvider;

    private Provider<ManagerAttendanceContract.Model> provideManagerAttendanceModelProvider;

    private Provider<ManagerAttendanceContract.View> provideManagerAttendanceViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Memoized, so the adapter and the presenter receive one identical ArrayList. Changes the
     * presenter makes to it are what the adapter sees.
     */
    private Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> provideManagerAttendaceListProvider;

    /**
     * Memoized adapter built by the module from the shared list above. The same instance goes to
     * the presenter and to the activity.
     */
    private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

    private Provider<ManagerAttendancePresenter> managerAttendancePresenterProvider;

    /**
     * Used only when injecting the activity. It is memoized like the others, so repeated
     * injections on one component reuse one layout manager.
     */
    private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Only Builder.build calls this, once both required inputs have been checked.
     */
    private DaggerManagerAttendanceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each factory stores the provider fields passed to it, so every input provider is
        // assigned before the factory that uses it; the list provider precedes the adapter, and
        // both precede the presenter.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.managerAttendanceModelProvider =
                DoubleCheck.provider(ManagerAttendanceModel_Factory.create(repositoryManagerProvider));

        this.provideManagerAttendanceModelProvider =
                DoubleCheck.provider(
                        ManagerAttendanceModule_ProvideManagerAttendanceModelFactory.create(
                                builder.managerAttendanceModule, managerAttendanceModelProvider));

        this.provideManagerAttendanceViewProvider =
                DoubleCheck.provider(
                        ManagerAttendanceModule_ProvideManagerAttendanceViewFactory.create(
                                builder.managerAttendanceModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // The module supplies the list once. Every consumer through this component shares that
        // list rather than a copy.
        this.provideManagerAttendaceListProvider =
                DoubleCheck.provider(
                        ManagerAttendanceModule_ProvideManagerAttendaceListFactory.create(
                                builder.managerAttendanceModule));

        this.provideUserAdapterProvider =
                DoubleCheck.provider(
                        ManagerAttendanceModule_ProvideUserAdapterFactory.create(
                                builder.managerAttendanceModule, provideManagerAttendaceListProvider));

        // The presenter takes five providers. Its first creation also triggers creation of the
        // list and adapter if they do not exist yet.
        this.managerAttendancePresenterProvider =
                DoubleCheck.provider(
                        ManagerAttendancePresenter_Factory.create(
                                provideManagerAttendanceModelProvider,
                                provideManagerAttendanceViewProvider,
                                rxErrorHandlerProvider,
                                provideManagerAttendaceListProvider,
                                provideUserAdapterProvider));

        // Created last because nothing in the presenter chain depends on it.
        this.provideLayoutManagerProvider =
                DoubleCheck.provider(
                        ManagerAttendanceModule_ProvideLayoutManagerFactory.create(
                                builder.managerAttendanceModule));
    }

    @Override
    public void inject(ManagerAttendanceActivity managerAttendanceActivity) {
        injectManagerAttendanceActivity(managerAttendanceActivity);
    }

    /**
     * The presenter is requested first, which creates the shared list and adapter. The adapter
     * injected next is therefore the exact instance the presenter already holds.
     */
    private ManagerAttendanceActivity injectManagerAttendanceActivity(
            ManagerAttendanceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, managerAttendancePresenterProvider.get());
        ManagerAttendanceActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
        ManagerAttendanceActivity_MembersInjector.injectMLayoutManager(
                instance, provideLayoutManagerProvider.get());
        return instance;
    }

    /**
     * Asks the application component for the error handler on each get() and throws
     * NullPointerException on null. Nothing is cached, so reuse comes only from the memoized
     * presenter.
     */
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
     * Same uncached pattern for the repository manager, which reaches the memoized model once per
     * component.
     */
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

    /**
     * Gathers the module and the application component. Each setter fails immediately with
     * NullPointerException on null and returns the builder for chaining.
     */
    public static final class Builder {
        private ManagerAttendanceModule managerAttendanceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the application component, so the module is reported when
         * both are missing. Each build creates a fresh component with its own list, adapter and
         * presenter.
         */
        public ManagerAttendanceComponent build() {
            if (managerAttendanceModule == null) {
                throw new IllegalStateException(ManagerAttendanceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerManagerAttendanceComponent(this);
        }

        public Builder managerAttendanceModule(ManagerAttendanceModule managerAttendanceModule) {
            this.managerAttendanceModule = Preconditions.checkNotNull(managerAttendanceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
