/*
 * Defines the View and Model for a student task detail. The Model turns a parameter Map into one
 * StudentTaskMode, which the View takes in callBackSuccess.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.task.StudentTaskMode;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface StudentTaskContract {
    interface View extends IView{
        void callBackSuccess(StudentTaskMode mode);
    }
    interface Model extends IModel{
        Observable<StudentTaskMode> getStudentTaskDetail(Map<String, Object> data);
    }
}
