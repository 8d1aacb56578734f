/*
 * Defines the View and Model for a teacher renewal ranking. The Model emits a raw JSONObject,
 * while the View takes parsed RenewTeacherRankBean items together with an int courseId. Both must
 * be taken from the response before the callback is made.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewTeacherRankBean;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface RenewSubjectRankListContract {
    interface View extends IView {
        void showLoading();

        void showError();

        void showEmpty();

        void callBackRenewList(List<RenewTeacherRankBean> mList, int courseId);
    }

    interface Model extends IModel {
        Observable<JSONObject> getRenewTeacherRank(HashMap<String, Object> params);
    }
}
