/*
 * Loads one daily topic's details and reports the outcome back through the view's own
 * callBackSuccess and callBackError. The error handler is field-injected after construction and
 * cleared in onDestroy, so getDayTopicDetail should run only between those two points.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EverydaySubjectDetailPresenter
        extends BasePresenter<EverydaySubjectDetailContract.Model, EverydaySubjectDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public EverydaySubjectDetailPresenter(EverydaySubjectDetailContract.Model model, EverydaySubjectDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The presenter argument is sent under presenterUserId, and all three values go into the map
     * as given.
     */
    public void getDayTopicDetail(String userId, String topicCode, String presenter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("topicCode", topicCode);
        map.put("presenterUserId", presenter);
        mModel.getDayTopicDetail(map).compose(ApiTransformer.<DaytopicDetailMode>norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<DaytopicDetailMode>(mErrorHandler) {
            @Override
            public void callBackSuccess(DaytopicDetailMode obj) {
                mRootView.callBackSuccess(obj);
            }

            @Override
            public void callBackError(int code, String msg) {
                CommonUtil.makeText(msg);
                // Only the failed request's error code is forwarded, in the middle position; both
                // outer arguments are 0 in this call.
                mRootView.callBackError(0, code, 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
