/*
 * Loads the first page of a group's daily tasks and shows them as raw JSON objects. loadDailyTask
 * sends the groupId with page 1 and size 10 through the injected model, and the subscriber chooses
 * between list, empty and error states on the view. The error handler is set by field injection
 * after construction and cleared in onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class DailyTaskPresenter extends BasePresenter<DailyTaskContract.Model, DailyTaskContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DailyTaskPresenter(DailyTaskContract.Model model, DailyTaskContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Requests only 10 tasks, so for a group with 25 tasks the view receives the first 10.
     */
    public void loadDailyTask(final String groupId) {
        mRootView.showLoading();

        JSONObject object = new JSONObject();
        try {
            object.put("groupId", groupId);
            object.put("pageNo", 1);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mModel.loadDailyTask(object)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject result) {
                        final JSONArray array = result.optJSONArray("obj");
                        // Success needs both code "0" and an obj array. A code "0" reply without
                        // obj falls through to callBackError with code 0 and the server's message.
                        if ("0".equals(result.optString("code")) && array != null) {

                            int length = array.length();
                            // An empty array shows the empty state instead of an empty list.
                            if (length == 0) {
                                if (mRootView != null) {
                                    mRootView.showEmpty();
                                }
                                return;
                            }

                            List<JSONObject> list = new ArrayList<>();

                            for (int i = 0 ; i < length; i ++) {
                                // Items are passed through as JSONObjects without mapping;
                                // optJSONObject turns a non-object entry into null in the list.
                                list.add(array.optJSONObject(i));
                            }

                            if (mRootView != null) {
                                mRootView.showDailyTaskList(list);
                            }
                        } else {
                            callBackError(Integer.valueOf(result.optString("code")), result.optString("message"));
                        }
                    }

                    @Override
                    public void callBackError(int code, String errorMsg) {
                        // Toasts the message and shows the error state. The view is null-checked
                        // first, and callBackSuccess also calls this directly for failed codes.
                        CommonUtil.makeText(errorMsg);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }

}
