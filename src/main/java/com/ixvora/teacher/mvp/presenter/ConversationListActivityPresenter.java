/*
 * Presenter for the conversation list screen that adds no requests of its own. It passes model and
 * view to BasePresenter, holds only a field-injected error handler, and onDestroy clears that
 * handler after the base cleanup.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class ConversationListActivityPresenter extends BasePresenter<ConversationListActivityContract.Model, ConversationListActivityContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ConversationListActivityPresenter(ConversationListActivityContract.Model model, ConversationListActivityContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops the presenter's reference to the shared handler
        // once the screen is gone.
        this.mErrorHandler = null;
    }
}
