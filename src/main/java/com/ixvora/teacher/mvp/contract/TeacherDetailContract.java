/*
 * Declares the same methods as ManagerCourseDetailContract. The Model emits a raw JSONObject, and
 * the View's callBackTaskEntranceData takes a TeacherTaskEntrance, so the JSON must be parsed
 * before the callback.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.course.entrance.TeacherTaskEntrance;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface TeacherDetailContract {
    interface View extends IView {
        void callBackTaskEntranceData(TeacherTaskEntrance backBean);

        void showLoading();

        void showError();
    }

    interface Model extends IModel {
        Observable<JSONObject> getTaskEntranceList(HashMap<String, Object> params);
    }
}
