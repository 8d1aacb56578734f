/*
 * Wires the learning-effect activity and its four fragments to one presenter per component
 * instance. The builder supplies a module and an application-level component, and initialize links
 * providers from the repository manager through the model and view to the presenter.
 * DoubleCheck-wrapped providers create their value on first request and return it afterwards. As a
 * result, the activity and every fragment injected through the same component receive one shared
 * presenter. Each inject method only sets the presenter field declared by the base activity or
 * base fragment.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.LearnEffectModule;
import com.ixvora.teacher.di.module.LearnEffectModule_ProvideLearnEffectModelFactory;
import com.ixvora.teacher.di.module.LearnEffectModule_ProvideLearnEffectViewFactory;
import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.ixvora.teacher.mvp.model.LearnEffectModel;
import com.ixvora.teacher.mvp.model.LearnEffectModel_Factory;
import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter_Factory;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.LearnEffectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewStudentFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewTestFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.teacherview.TeacherViewFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment_MembersInjector;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.IRepositoryManager;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLearnEffectComponent implements LearnEffectComponent {
    /**
     * Memoized model built from the repository manager alone. The contract-typed provider below
     * exposes this same instance.
     */
    private Provider<LearnEffectModel> learnEffectModelProvider;

    private Provider<LearnEffectContract.Model> provideLearnEffectModelProvider;

    private Provider<LearnEffectContract.View> provideLearnEffectViewProvider;

    /**
     * Plain adapter without caching, but it is read only while the memoized presenter is created,
     * so one handler reaches the presenter per component.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider<LearnEffectPresenter> learnEffectPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Only Builder.build calls this, after confirming that both the module and the application
     * component are present.
     */
    private DaggerLearnEffectComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Order matters here because each factory keeps the provider fields it receives. A
        // provider must already be assigned before the factory that consumes it is created, or
        // that factory would hold null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.learnEffectModelProvider =
                DoubleCheck.provider(LearnEffectModel_Factory.create(repositoryManagerProvider));

        // The module maps the concrete model to the contract interface; DoubleCheck keeps that to
        // a single module call.
        this.provideLearnEffectModelProvider =
                DoubleCheck.provider(
                        LearnEffectModule_ProvideLearnEffectModelFactory.create(
                                builder.learnEffectModule, learnEffectModelProvider));

        this.provideLearnEffectViewProvider =
                DoubleCheck.provider(
                        LearnEffectModule_ProvideLearnEffectViewFactory.create(
                                builder.learnEffectModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // The presenter is built lazily on the first inject call. After that, for example,
        // injecting LearnEffectActivity and then TeacherViewFragment on one component yields the
        // same presenter in both.
        this.learnEffectPresenterProvider =
                DoubleCheck.provider(
                        LearnEffectPresenter_Factory.create(
                                provideLearnEffectModelProvider,
                                provideLearnEffectViewProvider,
                                rxErrorHandlerProvider));
    }

    @Override
    public void inject(LearnEffectActivity learnEffectActivity) {
        injectLearnEffectActivity(learnEffectActivity);
    }

    @Override
    public void inject(AssistantViewFragment assistantViewFragment) {
        injectAssistantViewFragment(assistantViewFragment);
    }

    @Override
    public void inject(AssistantViewStudentFragment assistantViewStudentFragment) {
        injectAssistantViewStudentFragment(assistantViewStudentFragment);
    }

    @Override
    public void inject(AssistantViewTestFragment assistantViewTestFragment) {
        injectAssistantViewTestFragment(assistantViewTestFragment);
    }

    @Override
    public void inject(TeacherViewFragment teacherViewFragment) {
        injectTeacherViewFragment(teacherViewFragment);
    }

    /**
     * Calling get() on the memoized provider either creates the presenter, pulling in the model,
     * view and error handler, or returns the one already made.
     */
    private LearnEffectActivity injectLearnEffectActivity(LearnEffectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, learnEffectPresenterProvider.get());
        return instance;
    }

    /**
     * The fragment injectors set only the base fragment presenter field, each receiving the
     * instance shared with the activity.
     */
    private AssistantViewFragment injectAssistantViewFragment(AssistantViewFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, learnEffectPresenterProvider.get());
        return instance;
    }

    private AssistantViewStudentFragment injectAssistantViewStudentFragment(AssistantViewStudentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, learnEffectPresenterProvider.get());
        return instance;
    }

    private AssistantViewTestFragment injectAssistantViewTestFragment(AssistantViewTestFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, learnEffectPresenterProvider.get());
        return instance;
    }

    private TeacherViewFragment injectTeacherViewFragment(TeacherViewFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, learnEffectPresenterProvider.get());
        return instance;
    }

    /**
     * Fetches the error handler from the application component on every get() and throws
     * NullPointerException if it is null; nothing is cached here.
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
     * Same pattern for the repository manager. The memoized model downstream means this is
     * normally called once per component.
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
     * Holds the two required inputs. The setters reject null at once with NullPointerException and
     * return the builder so calls can be chained.
     */
    public static final class Builder {
        private LearnEffectModule learnEffectModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the message names the module.
         * Each successful call creates a separate component whose memoized objects are not shared
         * with earlier builds.
         */
        public LearnEffectComponent build() {
            if (learnEffectModule == null) {
                throw new IllegalStateException(LearnEffectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLearnEffectComponent(this);
        }

        public Builder learnEffectModule(LearnEffectModule learnEffectModule) {
            this.learnEffectModule = Preconditions.checkNotNull(learnEffectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
