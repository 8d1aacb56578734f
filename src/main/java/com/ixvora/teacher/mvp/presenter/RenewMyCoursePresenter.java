/*
 * Fetches the renewable courses for an erg and route and switches the activity's view between
 * loading, empty, list and error states. It follows the same pattern as the class-list presenter
 * but sends no product code. mErrorHandler arrives by field injection after construction and is
 * cleared in onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RenewMyCoursePresenter extends BasePresenter<RenewMyCourseContract.Model, RenewMyCourseContract.View>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public RenewMyCoursePresenter(RenewMyCourseContract.Model model, RenewMyCourseContract.View rootView) {
        super(model, rootView);
    }

    public void getRenewCourseList(String ergCode, String routeCode){
        mRootView.showLoading();
        mRootView.showLoading();
        // The request map holds only ergCode and routeCode, each put as given, null included.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ergCode",ergCode);
        map.put("routeCode",routeCode);
        mModel.getRenewCourseList(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RenewCourseBean>>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(List<RenewCourseBean> list) {
                        // Null or empty lists go to showEmpty, so callBackRenewCourseList only
                        // gets lists with at least one entry.
                        if(list == null || list.size() == 0){
                            mRootView.showEmpty();
                        }else{
                            mRootView.callBackRenewCourseList(list);
                        }
                    }
                    @Override
                    public void callBackError(int code, String message) {
                        // The code and message are dropped, and the view only shows its generic
                        // error state.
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
