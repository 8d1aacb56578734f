/*
 * Fetches the classes open for renewal within a given erg, route and product, and moves the
 * activity's view between loading, empty, list and error states. mErrorHandler is set by field
 * injection after the constructor and cleared in onDestroy, so getRenewClassList is meant to be
 * called between those two points.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RenewMyClassPresenter extends BasePresenter<RenewMyClassContract.Model, RenewMyClassContract.View>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public RenewMyClassPresenter(RenewMyClassContract.Model model, RenewMyClassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All three codes go into the request map under keys named after the parameters, and null
     * values are put as they are.
     */
    public void getRenewClassList(String ergCode, String routeCode, String productCode){
        mRootView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("productCode",productCode);
        map.put("ergCode",ergCode);
        map.put("routeCode",routeCode);
        mModel.getRenewClassList(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RenewCourseBean>>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(List<RenewCourseBean> classesBeans) {
                        // Null and empty results both lead to showEmpty, so callBackRenewClassList
                        // never receives an empty list.
                        if(classesBeans == null || classesBeans.size() ==0){
                            mRootView.showEmpty();
                        }else{
                            mRootView.callBackRenewClassList(classesBeans);
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        // The error code and message are not passed on; the view only learns that
                        // the request failed.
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
