/*
 * Fetches a class list through the model and hands it to the view. loadClassList shows loading,
 * runs the model request through ApiTransformer.norTransformer bound to the view, and handles the
 * reply in an ErrorHandleSubscriber built with the injected mErrorHandler. A reply with code "0"
 * and a non-empty "obj" array becomes a list of JSON objects for one of two view methods. An empty
 * or missing array shows the empty state, and any other code goes down the same error path as a
 * failed request. onDestroy drops the handler after the base cleanup.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.R;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class MiddleClassPresenter extends BasePresenter<MiddleClassContract.Model, MiddleClassContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; each subscriber made in loadClassList receives the value it holds at subscribe
     * time.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MiddleClassPresenter(MiddleClassContract.Model model, MiddleClassContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * params goes to the model unchanged; source only decides which view method receives the rows.
     */
    public void loadClassList(JSONObject params, int source) {

        mRootView.showLoading();
        mModel.loadMiddleClassList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject object) {
                        // The view may have been detached by the time the reply arrives, so
                        // nothing is shown when it is null.
                        if (mRootView != null) {
                            if ("0".equals(object.optString("code"))) {
                                JSONArray jsonArray = object.optJSONArray("obj");
                                if (jsonArray != null && jsonArray.length() != 0) {
                                    List<JSONObject> paperList = new ArrayList<>();
                                    JSONObject json;
                                    // Copies every array entry in order; optJSONObject gives null
                                    // for an entry that is not an object, and that null is added
                                    // as is, so the list length always equals the array length.
                                    for (int i = 0, length = jsonArray.length(); i < length; i++) {
                                        json = jsonArray.optJSONObject(i);
                                        paperList.add(json);
                                    }
                                    // source is compared with a drawable resource id: a caller
                                    // passing that id gets showClassListV2, and any other value
                                    // gets showClassList.
                                    if (source == R.drawable.course_kchf_icon) {
                                        mRootView.showClassListV2(paperList);
                                    } else {
                                        mRootView.showClassList(paperList);
                                    }
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                // A non-zero server code is sent into callBackError with the
                                // server message, so the toast and the error view follow just as
                                // for a failed request.
                                int stateCode = Integer.valueOf(object.optString("code"));
                                callBackError(stateCode, object.optString("message"));
                            }
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String errorMsg) {
                        CommonUtil.makeText(errorMsg);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }
}
