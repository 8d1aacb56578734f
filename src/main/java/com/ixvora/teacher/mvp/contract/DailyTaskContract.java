/*
 * Defines the daily task screen's contract. The Model takes and emits a JSONObject, and the View
 * receives a List<JSONObject>, so entries stay untyped all the way to the View, with loading,
 * error and empty states beside them.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface DailyTaskContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {
        void showLoading();
        void showError();
        void showEmpty();
        void showDailyTaskList(List<JSONObject> list);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> loadDailyTask(JSONObject params);

    }
}
