/*
 * Holds a MusicContract model and view with an injected RxErrorHandler but issues no requests of
 * its own; onDestroy runs the base cleanup and then drops the handler reference.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.MusicContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class MusicPresenter extends BasePresenter<MusicContract.Model, MusicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MusicPresenter(MusicContract.Model model, MusicContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
