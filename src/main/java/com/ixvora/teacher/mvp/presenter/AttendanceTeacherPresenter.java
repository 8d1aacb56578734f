/*
 * Fetches a teacher's attendance overview for one product and hands it to the view.
 * getAttendanceProduct sends the product code through the model, applies the shared request
 * transformer and subscribes with a handler. That handler reports either the data or an error code
 * to the view. The error handler is field-injected after construction and set to null in
 * onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;
import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AttendanceTeacherPresenter extends BasePresenter<AttendanceTeacherContract.Model, AttendanceTeacherContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    public AttendanceTeacherPresenter(AttendanceTeacherContract.Model model, AttendanceTeacherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Sends only productCode as the request parameter; the response type is the whole overview,
     * with classes and lessons.
     */
    public void getAttendanceProduct(String productCode){
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("productCode",productCode);
        mModel.getAttendanceTeacherProduct(parmas)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<TeacherAttendaceMode>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(TeacherAttendaceMode data) {
                        // Only when both classes and lessons are missing does the view get the 404
                        // error. If either one is present, the data is passed on, so the view can
                        // receive one of the two as null.
                        if (data.getClasses() == null && data.getLessons() == null){
                            mRootView.callBackError(0,404,0);
                            return;
                        }
                        CommonLog.i(data.toString());
                        mRootView.callBackSuccess(data);

                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        // A failure shows the server message as a toast, then reports to the view
                        // with all-zero arguments.
                        CommonUtil.makeText(msg);
                        mRootView.callBackError(0,0,0);
                    }

                });

    }


}
