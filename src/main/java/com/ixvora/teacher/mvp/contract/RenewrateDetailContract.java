/*
 * Defines the View and Model for a renewal detail. The Model emits one RenewDetailBean from
 * HashMap parameters, and callBackRenewList takes that single bean even though its parameter is
 * named like a list.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewDetailBean;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RenewrateDetailContract {
    interface View extends IView {
        void showLoading();

        void showError();

        void showEmpty();

        void callBackRenewList(RenewDetailBean mList);
    }

    interface Model extends IModel {
        Observable<RenewDetailBean> getRenewDetail(HashMap<String, Object> params);
    }
}
