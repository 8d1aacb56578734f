/*
 * Loads resources from JSONObject parameters into a JSONObject response. The View takes the items
 * as List<JSONObject>, with loading, empty and error states and a toast for messages.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface ResourceCenterContract {
    interface View extends IView {
        void showResourceList(List<JSONObject> list);
        void showLoading();
        void showEmpty();
        void showError();
        void showToast(String msg);
    }
    interface Model extends IModel {
        Observable<JSONObject> loadResourceList(JSONObject params);
    }
}
