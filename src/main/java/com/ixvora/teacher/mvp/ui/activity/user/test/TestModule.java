/*
 * Supplies the test screen's view and model bindings, scoped to the activity.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TestModule {
    private TestContract.View view;

    public TestModule(TestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestContract.View provideTestView() {
        // Returns the view given to the constructor, so every consumer gets that same activity.
        return this.view;
    }

    @ActivityScope
    @Provides
    TestContract.Model provideTestModel(TestModel model) {
        // Exposes the injected TestModel under the contract's Model interface.
        return model;
    }
}
