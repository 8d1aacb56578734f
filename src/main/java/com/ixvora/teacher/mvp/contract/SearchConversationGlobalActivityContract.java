package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.mvp.ui.activity.user.chat.model.SearchChatItemEntity;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Defines the View and Model for a global chat search. The Model has one search call that returns
 * JSONObject, while the View has separate success callbacks for contacts and group conversations,
 * both typed as SearchChatItemEntity lists, along with loading, error and empty states.
 */
public interface SearchConversationGlobalActivityContract {

    interface View extends IView {
        void showLoading();

        void showError();

        void showEmpty();

        void callContactSucceed(List<SearchChatItemEntity> list);

        void callGroupConversationSucceed(List<SearchChatItemEntity> list);
    }

    interface Model extends IModel {
        Observable<JSONObject> getSearchGlobalDatas(Map<String, Object> params);
    }
}
