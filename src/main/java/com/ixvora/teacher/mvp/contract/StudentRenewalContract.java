/*
 * Defines the View and Model for a student renewal list. The Model emits typed StudentListBean
 * lists from a parameter Map, matching callBackData directly, alongside loading, empty and error
 * states.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StudentRenewalContract {
  interface View extends IView {
    void onLoading();

    void onEmpty();

    void onError();

    void callBackData(List<RenewStudentBean.StudentListBean> mList);
  }

  interface Model extends IModel {
    Observable<List<RenewStudentBean.StudentListBean>> getStudentsList(Map<String, Object> data);
  }
}
