/*
 * Defines the View and Model for attendance data that is looked up by a course id string. The
 * Model emits a ManagerAttendaceMode Observable. The View takes the result in callBackSuccessData
 * and also hands out its SectorProgressView and LoadService widgets to whoever holds the View.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.widget.progress.SectorProgressView;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

public interface ManagerAttendanceContract {
    interface View extends IView {
        SectorProgressView getSectorProgressView();
        LoadService getLoadService();

        void callBackSuccessData(ManagerAttendaceMode mode);
    }

    interface Model extends IModel {
      /**
       * The courseId is passed as a plain String, not as a map of parameters.
       */
      Observable<ManagerAttendaceMode> getManagerClassData(String courseId);
    }
}
