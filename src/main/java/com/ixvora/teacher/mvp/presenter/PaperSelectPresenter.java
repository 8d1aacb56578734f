/*
 * Loads papers for the current subject and period and opens a selected paper's test page.
 * getPaperList reads subject and period from SharedPreferencesUtil and builds a filter map. A
 * reply with code "0" and an "obj" array is parsed with Gson into TaskPaperModel items for the
 * view. loadWebUrl asks the model for a paper's URL and shows it in a web view when the reply
 * reports serverStatus 1. Both send requests through ApiTransformer.norTransformer bound to the
 * view and handle replies in ErrorHandleSubscriber instances built with the injected
 * mErrorHandler, which onDestroy clears after the base cleanup.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.task.TaskPaperModel;
import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class PaperSelectPresenter extends BasePresenter<PaperSelectContract.Model, PaperSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    public PaperSelectPresenter(PaperSelectContract.Model model, PaperSelectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Zero or negative times leave the date bounds out of the request, and type 2 or 3 limits
     * question types to single. Only page 1 with a page size of 100 is requested, so at most one
     * page of papers comes back.
     */
    public void getPaperList(long startTime, long endTime, String title, int selfData, int type) {
        mRootView.showLoading();
        String currentSubject = SharedPreferencesUtil.getInstance()
                .getCurrentSubject();
        String subject;
        // Both math1 and math2 map to the single subject math, so a stored math2 is sent as
        // subjects ["math"]; any other subject is sent unchanged.
        if (currentSubject.equals("math1") || currentSubject.equals("math2")) {
            subject = "math";
        } else {
            subject = currentSubject;
        }
        String currentPeriod = SharedPreferencesUtil.getInstance().getCurrentPeriod();
        // Period and subject go into the map as one-element arrays rather than plain strings.
        String[] periodArr = {currentPeriod};
        String[] subjectArr = {subject};
        HashMap<String, Object> params = new HashMap<>();
        if (startTime > 0) {
            // Times go as decimal strings, so 5000 becomes "5000".
            params.put("beginDate", startTime + "");
        }
        if (endTime > 0) {
            params.put("endDate", endTime + "");
        }
        if (type == 2 || type == 3) {
            params.put("questionsTypes", new String[]{"single"});
        }
        params.put("periods", periodArr);
        // title is put into the map even when null or empty, unlike the date bounds.
        params.put("queryStr", title);
        params.put("subjects", subjectArr);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        params.put("selfData", selfData);//是否请求个人试卷列表

        mModel.getPaperList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        // A non-zero code and a missing "obj" array both end in the empty view; an
                        // empty array with code "0" is parsed and passed on as an empty list.
                        if (jsonObject.optString("code").equals("0") && jsonObject.optJSONArray("obj") != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("obj");
                            List<TaskPaperModel> list = GsonUtil.gson().fromJson(jsonArray.toString(),
                                    new TypeToken<List<TaskPaperModel>>() {
                                    }.getType());
                            CommonLog.d(list.size());
                            mRootView.callBackPaperList(list);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String message) {
                        // The message only goes to the debug log; the user sees the error view
                        // without the text.
                        mRootView.showError();
                        CommonLog.d("getPaperList-----errCode======" + message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }


    public void loadWebUrl(String paperCode) {
        // Shows a dialog with an empty message; each reply path below hides it while the view is
        // attached, either directly or through callBackError.
        mRootView.showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("paperCode", paperCode);
            // put throws JSONException only for a null key or a non-finite number, so with these
            // values the catch is not reached; serverType is always sent as 0.
            jsonObject.put("serverType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.loadTestURL(jsonObject)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject object) {
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                            if ("0".equals(object.optString("code")) && object.optJSONObject("obj") != null) {
                                JSONObject jsonObject = object.optJSONObject("obj");
                                if (jsonObject != null) {
                                    // Only serverStatus 1 opens the web view. Any other status, or
                                    // a missing field, which optInt reads as 0, leaves the dialog
                                    // closed with no message.
                                    if (1 == jsonObject.optInt("serverStatus")) {
                                        mRootView.showWebView(jsonObject.optString("url"));
                                    }
                                }
                            } else {
                                // The 404 passed here is not read by callBackError, which only
                                // hides the dialog and toasts the server message.
                                callBackError(404, object.optString("message"));
                            }
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String errorMsg) {
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                            CommonUtil.makeText(errorMsg);
                        }
                    }
                });
    }
}
