/*
 * Defines the View and Model for a list of RenewRateMode items. The Model emits them already typed
 * for callBackRenewList, with loading, error and empty states.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RenewRateListContract {
    interface View extends IView {
        void showLoading();

        void showError();

        void showEmpty();

        void callBackRenewList(List<RenewRateMode> mList);
    }

    interface Model extends IModel {
        /**
         * Takes no parameters, so every call asks for the same list.
         */
        Observable<List<RenewRateMode>> getRenewList();
    }
}
