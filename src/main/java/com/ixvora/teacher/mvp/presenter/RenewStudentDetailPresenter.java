/*
 * Fetches one student's detail record for its view: getStudentDetail shows loading, passes the
 * caller's map to the model, and sends the result to the view's onBack, or sends a failure to a
 * toast of the error message. Three fields are filled by injection after construction and cleared
 * in onDestroy, so getStudentDetail must be called between those two points.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewStudentDetailBean;
import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RenewStudentDetailPresenter extends BasePresenter<RenewStudentDetailContract.Model, RenewStudentDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public RenewStudentDetailPresenter(RenewStudentDetailContract.Model model, RenewStudentDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so mErrorHandler is null for any later getStudentDetail
        // call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The map goes to the model unchanged, so its keys are whatever getStudentsDetail expects.
     */
    public void getStudentDetail(Map<String, Object> param) {
        mRootView.showLoading();
        mModel.getStudentsDetail(param)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<RenewStudentDetailBean>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(RenewStudentDetailBean renewStudentDetailBean) {
                        mRootView.onBack(renewStudentDetailBean);
                    }

                    @Override
                    public void callBackError(int errcode, String errorMessage) {
                        // Errors appear only as a toast; the view's own methods are not told of
                        // the failure.
                        CommonUtil.makeText(errorMessage);
                    }
                });
    }

}
