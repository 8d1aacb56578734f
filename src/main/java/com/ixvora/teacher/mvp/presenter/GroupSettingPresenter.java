/*
 * Presenter for the group settings screen that holds the injected model, view and error handler
 * and declares no request methods. onDestroy calls the base teardown and then clears the handler
 * reference.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.GroupSettingContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class GroupSettingPresenter extends BasePresenter<GroupSettingContract.Model, GroupSettingContract.View> {
    /**
     * Injected after construction by the members injector.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public GroupSettingPresenter(GroupSettingContract.Model model, GroupSettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
