/*
 * Loads the renewal-rate overview list for an activity, with no request parameters, and shows it
 * on the view, or shows an empty or error state instead. The error handler is injected into the
 * field after construction and nulled in onDestroy, so getRenewList should run only in between.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RenewRateListPresenter extends BasePresenter<RenewRateListContract.Model,RenewRateListContract.View>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public RenewRateListPresenter(RenewRateListContract.Model model, RenewRateListContract.View rootView) {
        super(model, rootView);
    }

    public void getRenewList(){
        mRootView.showLoading();
        mModel.getRenewList()
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RenewRateMode>>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(List<RenewRateMode> list) {
                        // The check is written the other way round from the sibling presenters but
                        // gives the same result: a list with one or more entries goes to
                        // callBackRenewList, and a null or empty one goes to showEmpty.
                        if(list != null && list.size() > 0){
                            mRootView.callBackRenewList(list);
                        }else{
                            mRootView.showEmpty();
                        }
                    }
                    @Override
                    public void callBackError(int code, String message) {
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
