/*
 * Defines the View and Model for ManagerAttendaceDetailsMode. The Model builds an Observable from
 * a parameter Map, and the View takes the object in callBackSuccess.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ManagerAttendanceDetailsContract {
  interface View extends IView {
    /**
     * The View exposes its LoadService, so code outside the View can switch the loading state.
     */
    LoadService getLoadService();

    void callBackSuccess(ManagerAttendaceDetailsMode mode);
  }
  interface Model extends IModel {
    Observable<ManagerAttendaceDetailsMode> getAttendanceClassOverview(Map<String, Object> map);
  }
}
