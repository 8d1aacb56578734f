/*
 * Pairs a Model that turns a request Map into an RxJava Observable of ManagerAttendaceClassMode
 * with a View that receives that one object through callBackSuccess.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ManagerAttendanceClassContract {
  interface View extends IView {
    void callBackSuccess(ManagerAttendaceClassMode mode);
  }

  interface Model extends IModel {
    /**
     * The Map holds the request arguments, and this interface sets none of its keys.
     */
    Observable<ManagerAttendaceClassMode> getAttendanceLessonInfo(Map<String, Object> data);
  }
}
