/*
 * Requests the renewal detail for one code and route. It passes the decoded RenewDetailBean to the
 * view's callBackRenewList, or calls showError when the subscriber reports a failure. The error
 * handler is injected after construction and nulled in onDestroy, so getRenewDetail must be called
 * between those two points.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewDetailBean;
import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RenewrateDetailPresenter extends BasePresenter<RenewrateDetailContract.Model, RenewrateDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RenewrateDetailPresenter(RenewrateDetailContract.Model model, RenewrateDetailContract.View rootView) {
        super(model, rootView);
    }


    public void getRenewDetail(String ergCode, String route) {
        mRootView.showLoading();
        // Uses the same ergCode and routeCode keys as RenewSubjectRankListPresenter; both
        // arguments go in as given, and HashMap accepts null values.
        HashMap<String,Object> param=new HashMap<String,Object>();
        param.put("ergCode",ergCode);
        param.put("routeCode",route);
        mModel.getRenewDetail(param)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<RenewDetailBean>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(RenewDetailBean  data) {
                        mRootView.callBackRenewList(data);
                    }

                    @Override
                    public void callBackError(int errcode, String errorMessage) {
                        // Shows the error state with no message; the code and text are not used.
                        mRootView.showError();
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

}
