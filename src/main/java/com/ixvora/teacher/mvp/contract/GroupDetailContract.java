/*
 * Pairs a group detail View with four Model queries that load the detail, publish a notice, rename
 * the group and quit it, each taking and emitting a JSONObject. The View gets the loaded detail as
 * a JSONObject, but its notice and name callbacks take plain Strings, and quitting reports back
 * with no argument.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface GroupDetailContract {

    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {
        void showLoading();

        void showError();

        void showGroupDetail(JSONObject data);

        void showDialog(String info);

        void hidenDialog();

        /**
         * Receives the notice as a String rather than the JSONObject that publishGroupNotice
         * emits.
         */
        void onNoticePublished(String notice);

        void onGroupNameUpdated(String name);

        void onQuitGroupSuccess();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<JSONObject> loadGroupDetail(JSONObject params);

        Observable<JSONObject> publishGroupNotice(JSONObject params);

        Observable<JSONObject> updateGroupName(JSONObject params);

        Observable<JSONObject> quitGroup(JSONObject params);

    }
}
