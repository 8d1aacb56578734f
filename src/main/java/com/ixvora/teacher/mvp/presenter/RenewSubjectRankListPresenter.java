/*
 * Loads one page of teacher renewal rankings for a route and code, then hands the parsed list and
 * the server's total count to the view. getRenewTeacherRankList builds the request map and sends
 * it through the model. On success it reads the JSON envelope by hand and converts the obj array
 * with Gson into RenewTeacherRankBean objects. Only the injected error handler is cleared in
 * onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewTeacherRankBean;
import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class RenewSubjectRankListPresenter extends BasePresenter<RenewSubjectRankListContract.Model, RenewSubjectRankListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RenewSubjectRankListPresenter(RenewSubjectRankListContract.Model model, RenewSubjectRankListContract.View rootView) {
        super(model, rootView);
    }

    public void getRenewTeacherRankList(String route, String ergCode, String order, int pageNum) {
        // Only page 1 shows the loading state, so later pages load without it; a caller that loads
        // pages 1 and then 2 sees loading once.
        if (pageNum == 1) {
            mRootView.showLoading();
        }
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("ergCode", ergCode);
        param.put("routeCode", route);
        param.put("order", order);
        param.put("pageNum", pageNum);
        // Page size is fixed at 10 whatever the caller wants; with totalCount 25 the view needs
        // pages 1, 2 and 3 to reach every row.
        param.put("pageSize", 10);

        mModel.getRenewTeacherRank(param)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject o) {
                        // A reply whose code is not the string "0" reaches neither view callback,
                        // so the view gets no list and no error.
                        if (o.optString("code").equals("0")) {
                            JSONObject page = o.optJSONObject("page");
                            int totalCount = page.optInt("totalCount");
                            JSONArray boby = o.optJSONArray("obj");
                            // The anonymous TypeToken subclass keeps the List element type at
                            // runtime, so Gson builds RenewTeacherRankBean objects rather than
                            // maps.
                            List<RenewTeacherRankBean> dataList = GsonUtil.gson().fromJson(boby.toString(), new TypeToken<List<RenewTeacherRankBean>>() {
                            }.getType());
                            mRootView.callBackRenewList(dataList, totalCount);
                        }
                    }

                    @Override
                    public void callBackError(int errcode, String errorMessage) {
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
