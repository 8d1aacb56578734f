/*
 * Searches resource files by a query string and hands the raw JSON entries to the view.
 * searchFileList() shows the loading state, wraps the query in a JSON body and subscribes to the
 * model's request. On success it reads "obj.list" into a list of JSONObject; an absent or empty
 * list gives the empty state. A response without "obj" goes to the error callback. onDestroy()
 * drops the injected handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>描述：搜索文件</p>
 */
@ActivityScope
public class SearchResourcePresenter extends BasePresenter<SearchResourceContract.Model, SearchResourceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchResourcePresenter(SearchResourceContract.Model model, SearchResourceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler after the base cleanup lets it be released together with the
        // presenter.
        this.mErrorHandler = null;
    }

    /**
     * 搜索文件
     */
    public void searchFileList(String queryStr) {
        mRootView.showLoading();
        // The body has the single key "queryStr". A failure from put() is only printed, and the
        // request is still sent.
        JSONObject param = new JSONObject();
        try {
            param.put("queryStr", queryStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mModel.searchResourceFile(param).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject baseObj) {
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case takes the error path.
                if (!baseObj.isNull("obj")) {
                    List<JSONObject> searchFileList = new ArrayList<>();
                    JSONObject objObj = baseObj.optJSONObject("obj");
                    if (!objObj.isNull("list")) {
                        JSONArray searchFileArr = objObj.optJSONArray("list");
                        // For a list of 3 entries, size is 3 and the view gets three JSONObjects
                        // in response order. An entry that is not an object comes back from
                        // optJSONObject as null and is added as null.
                        int size = searchFileArr.length();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                JSONObject jsonObject = searchFileArr.optJSONObject(i);
                                searchFileList.add(jsonObject);
                            }
                            mRootView.showSearchFileList(searchFileList);
                        } else {
                            mRootView.showEmpty();
                        }
                    } else {
                        mRootView.showEmpty();
                    }
                } else {
                    // Reuses the error callback with the response's code and message, so the view
                    // shows the same error state as for a failed request.
                    callBackError(baseObj.optInt("code"), baseObj.optString("message"));
                }
            }

            @Override
            public void callBackError(int cd, String msg) {
                // The code and message are ignored; only the view's error state changes.
                mRootView.showError();
            }
        });
    }
}
