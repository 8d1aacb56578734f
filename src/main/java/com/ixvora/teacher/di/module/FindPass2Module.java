/*
 * Binds the FindPass2 View to the constructor argument and the Model contract to an injected
 * FindPass2Model, both under activity scope.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.FindPass2Contract;
import com.ixvora.teacher.mvp.model.FindPass2Model;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FindPass2Module {
    private FindPass2Contract.View view;

    public FindPass2Module(FindPass2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindPass2Contract.View provideFindPass2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FindPass2Contract.Model provideFindPass2Model(FindPass2Model model) {
        // Returned unchanged, so the contract and the concrete model are the same object.
        return model;
    }
}
