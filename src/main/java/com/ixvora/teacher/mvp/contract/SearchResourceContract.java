/*
 * Searches resource files from JSONObject parameters. The View takes the matches as
 * List<JSONObject> and also has loading, empty and error states.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface SearchResourceContract {
    interface View extends IView {
        void showSearchFileList(List<JSONObject> list);
        void showLoading();
        void showEmpty();
        void showError();
    }
    interface Model extends IModel {
        Observable<JSONObject> searchResourceFile(JSONObject params);
    }
}
