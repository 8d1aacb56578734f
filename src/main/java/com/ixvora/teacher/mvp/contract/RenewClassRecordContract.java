/*
 * Defines the View and Model for a renewal class record list. The Model already emits typed
 * ReportClassStudentsBean lists, matching callBackRecordData's parameter, so no JSON conversion
 * sits between them.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewRecordBean;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RenewClassRecordContract {
  interface View extends IView {
    /**
     * These three state callbacks use the on prefix rather than show.
     */
    void onLoading();

    void onEmpty();

    void onError();

    void callBackRecordData(List<RenewRecordBean.ReportClassStudentsBean> beans);
  }

  interface Model extends IModel {
    Observable<List<RenewRecordBean.ReportClassStudentsBean>> getRenewClassRecordList(
        Map<String, Object> data);
  }
}
