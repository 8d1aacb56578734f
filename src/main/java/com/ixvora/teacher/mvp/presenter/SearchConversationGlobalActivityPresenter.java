/*
 * Runs a global search over groups and contacts and passes the results to the view.
 * getSearchGlobalDatas() shows the loading state and sends the query through the model with a
 * fixed limit. From a successful response it parses the "obj" payload into two lists of
 * SearchChatItemEntity, one for groups and one for users, and reports each to the view separately,
 * with null meaning no matches. A failed request logs the code and shows the error state.
 * onDestroy() drops the injected error handler after the base cleanup.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.ixvora.teacher.mvp.ui.activity.user.chat.model.SearchChatItemEntity;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>描述：搜索群，聊天，好友</p>
 */
@ActivityScope
public class SearchConversationGlobalActivityPresenter extends BasePresenter<SearchConversationGlobalActivityContract.Model, SearchConversationGlobalActivityContract.View> {
    /**
     * Set by field injection after construction. The subscriber built in getSearchGlobalDatas() is
     * given this handler, so it must be set before a search starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchConversationGlobalActivityPresenter(SearchConversationGlobalActivityContract.Model model, SearchConversationGlobalActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 全局搜索好友、群组
     */
    public void getSearchGlobalDatas(int page, String query) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Every request carries the same limit of 10 next to the query text.
        params.put("limit", 10);
        params.put("query", query);
        mModel.getSearchGlobalDatas(params).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // optString turns a numeric 0 into "0", so a number or a string both match. A
                // missing or different code makes no view call in this method.
                if (jsonObject.optString("code").equals("0")) {
                    JSONObject dataObject = jsonObject.optJSONObject("obj");
                    // With no "obj" object, neither section callback runs and the view gets its
                    // empty state instead.
                    if (dataObject == null) {
                        mRootView.showEmpty();
                        return;
                    }
                    JSONArray groupArray = dataObject.optJSONArray("groups");
                    // Null stands for no groups, so the view's callback has to accept null as well
                    // as a list.
                    if (groupArray == null || groupArray.length() == 0) {
                        mRootView.callGroupConversationSucceed(null);
                    } else {
                        // Gson maps the array's JSON text onto a typed list. The anonymous
                        // TypeToken keeps the List<SearchChatItemEntity> element type available at
                        // runtime.
                        List<SearchChatItemEntity> entityList = GsonUtil.gson().fromJson(groupArray.toString(), new TypeToken<List<SearchChatItemEntity>>() {
                        }.getType());
                        mRootView.callGroupConversationSucceed(entityList);
                    }
                    // Users are handled apart from groups, so an empty group section still lets
                    // the contacts be shown, and the other way round.
                    JSONArray userArray = dataObject.optJSONArray("users");
                    if (userArray == null || userArray.length() == 0) {
                        mRootView.callContactSucceed(null);
                    } else {
                        List<SearchChatItemEntity> entityList = GsonUtil.gson().fromJson(userArray.toString(), new TypeToken<List<SearchChatItemEntity>>() {
                        }.getType());
                        mRootView.callContactSucceed(entityList);
                    }
                }
            }

            // The code and message are only logged; the view just switches to its error state.
            @Override
            public void callBackError(int cd, String msg) {
                CommonLog.d("getFriendList---" + cd + msg);
                mRootView.showError();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and releases the handler together with the presenter.
        this.mErrorHandler = null;
    }
}
