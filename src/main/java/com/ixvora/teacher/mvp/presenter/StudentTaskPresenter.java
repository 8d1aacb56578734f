/*
 * Loads one student's task details. getStudentTaskDetails packs the task code and the student code
 * into a request map and passes the model's result through ApiTransformer with the view. It then
 * hands the parsed StudentTaskMode, or an error, to the view. The error handler is set by field
 * injection after the constructor and released in onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.mvp.contract.StudentTaskContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/***
 * ================================================
 * 类的名称：    StudentTaskPresenter
 * 类的描述：	  点击学生的作业，获取作业内容
 * ================================================
 */
@ActivityScope
public class StudentTaskPresenter extends BasePresenter<StudentTaskContract.Model, StudentTaskContract.View> {

    /**
     * Assigned by StudentTaskPresenter_MembersInjector after construction, so it is null inside
     * the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public StudentTaskPresenter(StudentTaskContract.Model model, StudentTaskContract.View rootView) {
        super(model, rootView);
    }


    public void getStudentTaskDetails(String code, String studentCode) {
        Map<String, Object> map = new HashMap<>();
        // These two keys are the names the model receives in its map; renaming either changes the
        // request it builds.
        map.put("code", code);
        map.put("studentCode", studentCode);
        mModel.getStudentTaskDetail(map).
                compose(ApiTransformer.<StudentTaskMode>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudentTaskMode>(mErrorHandler) {


                    @Override
                    public void callBackSuccess(StudentTaskMode studentTaskMode) {
                        // The result goes to the view as received, with no null or empty check in
                        // between.
                        mRootView.callBackSuccess(studentTaskMode);
                    }

                    @Override
                    public void callBackError(int logicCode, String errorMsg) {
                        // The view gets logicCode as the middle argument with zero on each side,
                        // and the message text is shown separately afterwards.
                        mRootView.callBackError(0, logicCode, 0);
                        CommonUtil.makeText(errorMsg);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the handler reference.
        this.mErrorHandler = null;
    }
}
