/*
 * Presents a student list. getStudentsData sends a parameter map built by the caller to the model
 * and passes the result through ApiTransformer with the view. It then moves the view from loading
 * to one of three states: empty, data or error. The error handler arrives by field injection only
 * after the constructor has run, and onDestroy releases it.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.FragmentScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class StudentRenewalPresenter extends BasePresenter<StudentRenewalContract.Model, StudentRenewalContract.View> {
    /**
     * Package-private so that StudentRenewalPresenter_MembersInjector, in the same package, can
     * assign it right after construction; it is still null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StudentRenewalPresenter(StudentRenewalContract.Model model, StudentRenewalContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter keeps no reference to the
        // handler.
        this.mErrorHandler = null;
    }

    public void getStudentsData(Map<String, Object> map) {
        // The view enters its loading state before the request starts; each later outcome replaces
        // it with empty, data or error.
        mRootView.onLoading();
        mModel.getStudentsList(map).compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RenewStudentBean.StudentListBean>>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(List<RenewStudentBean.StudentListBean> studentListBeans) {
                        // A null list and a zero-length list both count as empty, so callBackData
                        // always receives at least one entry.
                        if (studentListBeans == null || studentListBeans.size() == 0) {
                            mRootView.onEmpty();
                        } else {
                            mRootView.callBackData(studentListBeans);
                        }
                    }

                    @Override
                    public void callBackError(int logicCode, String errorMsg) {
                        // The view switches to its error state first, then the message text is
                        // shown through CommonUtil.
                        mRootView.onError();
                        CommonUtil.makeText(errorMsg);
                    }
                });
    }

}
