/*
 * Loads a class list from JSONObject parameters into a single JSONObject response. The View has
 * two list callbacks with the same List<JSONObject> type, plus empty, error and loading states.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface MiddleClassContract {
  interface View extends IView {
    void showClassList(List<JSONObject> list);

    /**
     * Has the same signature as showClassList, so the compiler cannot tell which one should be
     * called.
     */
    void showClassListV2(List<JSONObject> list);

    void showEmpty();

    void showError();

    void showLoading();
  }

  interface Model extends IModel {
    Observable<JSONObject> loadMiddleClassList(JSONObject params);
  }
}
