/*
 * Dagger component that injects SearchResourceActivity, resolving its bindings from
 * SearchResourceModule and AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.SearchResourceModule;
import com.ixvora.teacher.mvp.ui.activity.resourcecenter.SearchResourceActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchResourceModule.class, dependencies = AppComponent.class)
public interface SearchResourceComponent {
    /**
     * Only fields declared on SearchResourceActivity and its supertypes are filled by this call.
     */
    void inject(SearchResourceActivity searchResourceActivity);
}
