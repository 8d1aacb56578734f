/*
 * Maps detail parameters to one RenewStudentDetailBean, which the View receives in onBack. The
 * View declares only a loading state and no empty or error callback.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewStudentDetailBean;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RenewStudentDetailContract {
  interface View extends IView {
    void showLoading();

    void onBack(RenewStudentDetailBean bean);
  }

  interface Model extends IModel {
    Observable<RenewStudentDetailBean> getStudentsDetail(Map<String, Object> detailData);
  }
}
