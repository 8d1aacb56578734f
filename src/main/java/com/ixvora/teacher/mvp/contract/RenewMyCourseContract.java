/*
 * Defines the View and Model for a renewal course list, built the same way as
 * RenewMyClassContract. The Model emits RenewCourseBean lists from a HashMap of parameters for
 * callBackRenewCourseList.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface RenewMyCourseContract {
    interface View extends IView {
        void showLoading();

        void showError();

        void showEmpty();

        void callBackRenewCourseList(List<RenewCourseBean> courseList);
    }

    interface Model extends IModel {
        Observable<List<RenewCourseBean>> getRenewCourseList(HashMap<String, Object> params);
    }
}
