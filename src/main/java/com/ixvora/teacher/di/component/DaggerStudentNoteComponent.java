/*
 * Builds one object graph for the student note screens and puts its presenter into three
 * activities and two fragments. The Builder takes a StudentNoteModule and an AppComponent, and
 * build() fails if either is missing. initialize then draws the repository manager and Gson from
 * the AppComponent into the model, lets the module wrap that model as the contract type and supply
 * the view, and gives the presenter the model, the view and the error handler. The presenter
 * provider keeps its first result, so every target injected through one component instance shares
 * a presenter, while each new build() gives a fresh one.
 */
package com.ixvora.teacher.di.component;

import com.google.gson.Gson;
import com.ixvora.teacher.di.module.StudentNoteModule;
import com.ixvora.teacher.di.module.StudentNoteModule_ProvideStudentNoteModelFactory;
import com.ixvora.teacher.di.module.StudentNoteModule_ProvideStudentNoteViewFactory;
import com.ixvora.teacher.mvp.contract.StudentNoteContract;
import com.ixvora.teacher.mvp.model.StudentNoteModel;
import com.ixvora.teacher.mvp.model.StudentNoteModel_Factory;
import com.ixvora.teacher.mvp.presenter.StudentNotePresenter;
import com.ixvora.teacher.mvp.presenter.StudentNotePresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteManagerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentNoteSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteListFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.StudentNoteManagerListFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the provider wiring below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudentNoteComponent implements StudentNoteComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    // Unscoped bridge, so every get() goes back to AppComponent.gson() rather than keeping a
    // result.
    private GsonProvider gsonProvider;
    private Provider<StudentNoteModel> studentNoteModelProvider;
    private Provider<StudentNoteContract.Model> provideStudentNoteModelProvider;
    private Provider<StudentNoteContract.View> provideStudentNoteViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    // The cached presenter that all five inject overloads hand out from this component instance.
    private Provider<StudentNotePresenter> studentNotePresenterProvider;

    private DaggerStudentNoteComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each line uses only providers assigned above it. The model needs the repository manager and
    // Gson, and the presenter needs the model, the view and the error handler, so this order has
    // to hold.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // Both AppComponent bridges are read only when the model is first built, not here.
        this.studentNoteModelProvider = DoubleCheck.provider(StudentNoteModel_Factory.create(repositoryManagerProvider, gsonProvider));
        this.provideStudentNoteModelProvider = DoubleCheck.provider(StudentNoteModule_ProvideStudentNoteModelFactory.create(builder.studentNoteModule, studentNoteModelProvider));
        // The view comes from the module alone and is kept after its first request.
        this.provideStudentNoteViewProvider = DoubleCheck.provider(StudentNoteModule_ProvideStudentNoteViewFactory.create(builder.studentNoteModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Building waits for the first get(), which happens at the first inject call on this
        // component.
        this.studentNotePresenterProvider = DoubleCheck.provider(StudentNotePresenter_Factory.create(provideStudentNoteModelProvider, provideStudentNoteViewProvider, rxErrorHandlerProvider));
    }

    // Java picks the overload by the argument's static type, and each overload forwards to the
    // private injector for that exact class.
    @Override
    public void inject(StudentNoteActivity activity) {
        injectStudentNoteActivity(activity);
    }

    @Override
    public void inject(StudentNoteManagerActivity homWorkActivity) {
        injectStudentNoteManagerActivity(homWorkActivity);
    }

    @Override
    public void inject(StudentNoteSearchActivity activity) {
        injectStudentNoteSearchActivity(activity);
    }

    @Override
    public void inject(StudentNoteListFragment fragment) {
        injectStudentNoteListFragment(fragment);
    }

    @Override
    public void inject(StudentNoteManagerListFragment fragment) {
        injectStudentNoteManagerListFragment(fragment);
    }

    // The activities receive mPresenter through the base activity injector.
    private StudentNoteActivity injectStudentNoteActivity(StudentNoteActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, studentNotePresenterProvider.get());
        return instance;
    }

    private StudentNoteManagerActivity injectStudentNoteManagerActivity(StudentNoteManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, studentNotePresenterProvider.get());
        return instance;
    }

    private StudentNoteSearchActivity injectStudentNoteSearchActivity(StudentNoteSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, studentNotePresenterProvider.get());
        return instance;
    }

    // The fragments use the base fragment injector but get the same cached presenter instance as
    // the activities.
    private StudentNoteListFragment injectStudentNoteListFragment(StudentNoteListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, studentNotePresenterProvider.get());
        return instance;
    }

    private StudentNoteManagerListFragment injectStudentNoteManagerListFragment(StudentNoteManagerListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, studentNotePresenterProvider.get());
        return instance;
    }

    // Adapts AppComponent.repositoryManager() to a Provider. A null result becomes a
    // NullPointerException.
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

    // Adapts AppComponent.gson() the same way, with the same null check.
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Adapts AppComponent.rxErrorHandler(). It is first read when the presenter is built.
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

    // Setters reject null right away. build() checks that each input was set at all.
    public static final class Builder {
        private StudentNoteModule studentNoteModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check runs before the AppComponent check, so the message names the module
         * when both are missing.
         */
        public StudentNoteComponent build() {
            if (studentNoteModule == null) {
                throw new IllegalStateException(StudentNoteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudentNoteComponent(this);
        }

        /**
         * Returns this for chaining. A repeated call replaces the earlier module.
         */
        public Builder studentNoteModule(StudentNoteModule studentNoteModule) {
            this.studentNoteModule = Preconditions.checkNotNull(studentNoteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
