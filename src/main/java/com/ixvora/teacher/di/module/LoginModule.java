/*
 * Dagger module that binds, per @ActivityScope, the login view passed to its constructor and the
 * injected LoginModel as the contract's Model.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.LoginContract;
import com.ixvora.teacher.mvp.model.LoginModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
