/*
 * Presenter for the group members screen that holds the injected model, view and error handler and
 * declares no request methods. onDestroy runs the base teardown and then drops the handler
 * reference.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class GroupMembersPresenter extends BasePresenter<GroupMembersContract.Model, GroupMembersContract.View> {
    /**
     * Filled after construction by the members injector.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public GroupMembersPresenter(GroupMembersContract.Model model, GroupMembersContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
