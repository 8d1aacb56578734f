/*
 * Builds the object graph for the manager attendance details activity and fills that activity's
 * fields from it. The Builder takes a module and an AppComponent, build() refuses to go on if
 * either is unset, and the constructor runs initialize once to chain the providers. The repository
 * manager feeds the model, the module wraps that model as the contract type, and the presenter
 * combines it with the view, the error handler, a list and an adapter built on that same list.
 * Every provider wrapped in DoubleCheck keeps its first result, so repeated inject calls on one
 * component instance hand out the same presenter, adapter and layout manager.
 */
package com.ixvora.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule_ProvideLayoutManagerFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule_ProvideManagerAttendaceListFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsModelFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsViewFactory;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule_ProvideUserAdapterFactory;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceDetailsModel;
import com.ixvora.teacher.mvp.model.ManagerAttendanceDetailsModel_Factory;
import com.ixvora.teacher.mvp.presenter.ManagerAttendanceDetailsPresenter;
import com.ixvora.teacher.mvp.presenter.ManagerAttendanceDetailsPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceDetailsActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager.ManagerAttendanceDetailsActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Warnings are suppressed because fields such as the adapter provider use the raw
 * RecyclerView.Adapter type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerManagerAttendanceDetailsComponent implements ManagerAttendanceDetailsComponent {
    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again instead of keeping a
    // result.
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<ManagerAttendanceDetailsModel> managerAttendanceDetailsModelProvider;
    private Provider<ManagerAttendanceDetailsContract.Model> provideManagerAttendanceDetailsModelProvider;
    private Provider<ManagerAttendanceDetailsContract.View> provideManagerAttendanceDetailsViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    // One cached list is passed both to the adapter provider and to the presenter provider, so the
    // adapter and the presenter receive the same list instance.
    private Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> provideManagerAttendaceListProvider;
    private Provider<RecyclerView.Adapter> provideUserAdapterProvider;
    private Provider<ManagerAttendanceDetailsPresenter> managerAttendanceDetailsPresenterProvider;
    private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

    // Private, so the only way in is Builder.build(), after its checks on both inputs.
    private DaggerManagerAttendanceDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each provider is created after the providers it takes. The list provider comes before the
    // adapter provider, and both come before the presenter provider. Moving a line up would hand a
    // still-null field to a factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck makes the first get() build the model and every later get() on this
        // component return that same object.
        this.managerAttendanceDetailsModelProvider = DoubleCheck.provider(ManagerAttendanceDetailsModel_Factory.create(repositoryManagerProvider));
        // Depends on the cached model provider, so the module always wraps the one model instance.
        this.provideManagerAttendanceDetailsModelProvider = DoubleCheck.provider(ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsModelFactory.create(builder.managerAttendanceDetailsModule, managerAttendanceDetailsModelProvider));
        this.provideManagerAttendanceDetailsViewProvider = DoubleCheck.provider(ManagerAttendanceDetailsModule_ProvideManagerAttendanceDetailsViewFactory.create(builder.managerAttendanceDetailsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.provideManagerAttendaceListProvider = DoubleCheck.provider(ManagerAttendanceDetailsModule_ProvideManagerAttendaceListFactory.create(builder.managerAttendanceDetailsModule));
        this.provideUserAdapterProvider = DoubleCheck.provider(ManagerAttendanceDetailsModule_ProvideUserAdapterFactory.create(builder.managerAttendanceDetailsModule, provideManagerAttendaceListProvider));
        // Nothing is built here. The first get() constructs the presenter, pulling the model,
        // view, error handler, list and adapter in that argument order.
        this.managerAttendanceDetailsPresenterProvider = DoubleCheck.provider(ManagerAttendanceDetailsPresenter_Factory.create(provideManagerAttendanceDetailsModelProvider, provideManagerAttendanceDetailsViewProvider, rxErrorHandlerProvider, provideManagerAttendaceListProvider, provideUserAdapterProvider));
        // Depends only on the module and is read only by the activity injector, not by the
        // presenter.
        this.provideLayoutManagerProvider = DoubleCheck.provider(ManagerAttendanceDetailsModule_ProvideLayoutManagerFactory.create(builder.managerAttendanceDetailsModule));
    }

    @Override
    public void inject(ManagerAttendanceDetailsActivity activity) {
        injectManagerAttendanceDetailsActivity(activity);
    }

    // Sets the presenter through the base activity injector, then the adapter and layout manager.
    // The adapter is cached, so it is the same object the presenter was given.
    private ManagerAttendanceDetailsActivity injectManagerAttendanceDetailsActivity(ManagerAttendanceDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, managerAttendanceDetailsPresenterProvider.get());
        ManagerAttendanceDetailsActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
        ManagerAttendanceDetailsActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
        return instance;
    }

    // Adapts AppComponent.repositoryManager() to a Provider. checkNotNull turns a null result into
    // a NullPointerException with the message below.
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same bridge for rxErrorHandler(). The lookup first happens when the presenter is built.
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Setters reject null at once through checkNotNull. build() rejects an input that was never
    // set.
    public static final class Builder {
        private ManagerAttendanceDetailsModule managerAttendanceDetailsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with both inputs missing the exception names the module.
         * For example, builder().appComponent(c).build() throws for the module.
         */
        public ManagerAttendanceDetailsComponent build() {
            if (managerAttendanceDetailsModule == null) {
                throw new IllegalStateException(ManagerAttendanceDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerManagerAttendanceDetailsComponent(this);
        }

        /**
         * Returns this for chaining. A second call replaces the earlier module.
         */
        public Builder managerAttendanceDetailsModule(ManagerAttendanceDetailsModule managerAttendanceDetailsModule) {
            this.managerAttendanceDetailsModule = Preconditions.checkNotNull(managerAttendanceDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
