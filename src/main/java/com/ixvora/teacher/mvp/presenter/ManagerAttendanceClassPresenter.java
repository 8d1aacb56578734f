/*
 * Loads the attendance details of one lesson in one class and hands the result to the view. The
 * request is wrapped by ApiTransformer with the view. The subscriber's error handler arrives by
 * field injection after construction, so it is set only once the factory or the member injector
 * has run.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ManagerAttendanceClassPresenter extends BasePresenter<ManagerAttendanceClassContract.Model, ManagerAttendanceClassContract.View> {

    /**
     * Package-visible so the member injector can assign it directly; onDestroy sets it back to
     * null.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ManagerAttendanceClassPresenter(ManagerAttendanceClassContract.Model model, ManagerAttendanceClassContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 课程管理的班级详情
     */
    public void getLessonInfos(String classCode, String lessonCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("classCode", classCode);
        params.put("lessonCode", lessonCode);
        mModel.getAttendanceLessonInfo(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ManagerAttendaceClassMode>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(ManagerAttendaceClassMode managerAttendaceMode) {
                        // A response counts as data when it is non-null and at least one of
                        // absences, attendances or students is non-null; for example, a response
                        // with only students set still goes to callBackSuccess. A null response,
                        // or one with all three null, is reported to the view as callBackError(0,
                        // 404, 0).
                        if (managerAttendaceMode != null && (managerAttendaceMode.getAbsences() != null || managerAttendaceMode.getAttendances() != null || managerAttendaceMode.getStudents() != null)) {
                            mRootView.callBackSuccess(managerAttendaceMode);
                        } else {
                            mRootView.callBackError(0, 404, 0);
                        }
                    }

                    @Override
                    public void callBackError(int errorcode, String msg) {
                        // Request failures show the message as a toast and then report
                        // callBackError(0, 0, 0), so the view can tell them from the empty-data
                        // case by the second argument.
                        CommonUtil.makeText(msg);
                        mRootView.callBackError(0, 0, 0);
                    }
                });
    }
}
