/*
 * Binds the FindPass1 View to the constructor argument and the Model contract to an injected
 * FindPass1Model, both activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.FindPass1Contract;
import com.ixvora.teacher.mvp.model.FindPass1Model;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FindPass1Module {
    private FindPass1Contract.View view;

    public FindPass1Module(FindPass1Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindPass1Contract.View provideFindPass1View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FindPass1Contract.Model provideFindPass1Model(FindPass1Model model) {
        // Returned unchanged, so the contract and the concrete model are one object.
        return model;
    }
}
