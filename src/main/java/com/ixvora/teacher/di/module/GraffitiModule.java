/*
 * Dagger module for the graffiti screen that binds the view passed in, maps the model interface to
 * GraffitiModel and builds an RxPermissions from the view's activity, all activity-scoped.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.ixvora.teacher.mvp.model.GraffitiModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.permission.RxPermissions;

import dagger.Provides;

@dagger.Module
public class GraffitiModule {
    private GraffitiContract.View view;

    /**
     * 构建GraffitiModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public GraffitiModule(GraffitiContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GraffitiContract.View provideGraffitiView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // The view must be non-null here, or this throws NullPointerException; the permission
        // helper is tied to whatever activity the view returns at the time of this call.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    GraffitiContract.Model provideGraffitiModel(GraffitiModel model) {
        return model;
    }
}
