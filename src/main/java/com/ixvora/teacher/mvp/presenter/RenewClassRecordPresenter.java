/*
 * Loads a list of renewal class record entries for a fragment and puts the view into a loading,
 * empty, data or error state. The error handler comes in by field injection after the constructor
 * runs, so it is not available inside the constructor, and onDestroy clears it again.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewRecordBean;
import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RenewClassRecordPresenter extends BasePresenter<RenewClassRecordContract.Model,RenewClassRecordContract.View>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public RenewClassRecordPresenter(RenewClassRecordContract.Model model, RenewClassRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
    /**
     * The caller supplies the whole request map, which is passed to the model unchanged.
     */
    public void getClassRecordList(Map<String,Object> map){
        mRootView.onLoading();
        mModel.getRenewClassRecordList(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RenewRecordBean.ReportClassStudentsBean>>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(List<RenewRecordBean.ReportClassStudentsBean> list) {
                        // A null list and a zero-length list both count as no data, so
                        // callBackRecordData only sees lists with at least one entry.
                        if (list == null || list.size() == 0){
                            mRootView.onEmpty();
                        }else{
                            mRootView.callBackRecordData(list);
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                    // Besides switching the view to its error state, the message is passed to
                    // CommonUtil.makeText so the user sees the reason.
                    mRootView.onError();
                    CommonUtil.makeText(message);
                    }
                });
    }
}
