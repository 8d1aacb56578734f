package com.drasato.dfub.common.lib.base;

import com.drasato.dfub.common.lib.dagger.component.AppComponent;

/**
 * Implemented by the Application, so that any Context can reach the AppComponent
 * (see CommonUtil.obtainAppComponentFromContext).
 */
public interface App {
    AppComponent getAppComponent();
}
