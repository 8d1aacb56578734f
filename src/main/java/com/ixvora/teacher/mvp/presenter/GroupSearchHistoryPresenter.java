/*
 * Presenter for the group search history screen that keeps the injected model, view and error
 * handler and declares no request methods. Its onDestroy lets the base class tear down first and
 * then clears the handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class GroupSearchHistoryPresenter extends BasePresenter<GroupSearchHistoryContract.Model, GroupSearchHistoryContract.View> {
    /**
     * Assigned after the constructor by the members injector.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public GroupSearchHistoryPresenter(GroupSearchHistoryContract.Model model, GroupSearchHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
