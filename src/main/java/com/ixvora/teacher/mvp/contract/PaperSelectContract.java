/*
 * Pairs paper list loading with a test URL lookup. getPaperList returns JSONObject, and the View
 * takes parsed TaskPaperModel items. loadTestURL's result reaches the View as a URL string in
 * showWebView, while the View's dialog methods cover waiting states.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.task.TaskPaperModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface PaperSelectContract {
    interface View extends IView {
        void showLoading();
        void showError();
        void showEmpty();
        void callBackPaperList(List<TaskPaperModel> list);
        void showWebView(String url);
        /**
         * showDialog and hidenDialog are meant to be used as a pair, with the message shown until
         * hidenDialog is called.
         */
        void showDialog(String msg);
        void hidenDialog();
    }
    interface Model extends IModel {
        Observable<JSONObject> getPaperList(HashMap<String, Object> params);
        /**
         * This call takes a JSONObject, while getPaperList takes a HashMap.
         */
        Observable<JSONObject> loadTestURL(JSONObject params);
    }
}
