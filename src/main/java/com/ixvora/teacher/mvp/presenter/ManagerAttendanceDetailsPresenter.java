/*
 * Fetches the lesson overview list of a class and lets the view reorder it. Two lists share the
 * data: mManagerAttendaceAllModes keeps the order the server returned, while the injected
 * mManagerAttendaceModes is the one that gets reordered before the injected adapter is notified.
 * Each sort method reorders that list in place and notifies the adapter, and getDefulteData copies
 * the saved order back. Until getAttendanceClassOverview succeeds once, the saved list is empty.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ManagerAttendanceDetailsPresenter extends BasePresenter<ManagerAttendanceDetailsContract.Model, ManagerAttendanceDetailsContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> mManagerAttendaceModes;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Not injected: created empty in the constructor and refilled on each successful load, so it
     * holds the order of the last response.
     */
    ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> mManagerAttendaceAllModes;

    @Inject
    public ManagerAttendanceDetailsPresenter(ManagerAttendanceDetailsContract.Model model, ManagerAttendanceDetailsContract.View rootView) {
        super(model, rootView);
        mManagerAttendaceAllModes = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mManagerAttendaceAllModes = null;
        this.mAdapter = null;
        this.mManagerAttendaceModes = null;
    }

    /**
     * 课程管理的班级列表
     */
    public void getAttendanceClassOverview(String classCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("classCode", classCode);
        mModel.getAttendanceClassOverview(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ManagerAttendaceDetailsMode>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(ManagerAttendaceDetailsMode managerAttendaceCHModes) {
                        // Both classCode and lessonOverview must be non-null; otherwise the view
                        // gets callBackError(0, 404, 0) and both lists keep their previous
                        // contents.
                        if (managerAttendaceCHModes.getClassCode() != null && managerAttendaceCHModes.getLessonOverview() != null) {
                            // The load service is switched to its success state before the model
                            // is handed to the view.
                            mRootView.getLoadService().showCallback(SuccessCallback.class);
                            mRootView.callBackSuccess(managerAttendaceCHModes);

                            // Both lists are cleared and refilled from the same response, so a
                            // reload also discards any sort the user applied.
                            mManagerAttendaceAllModes.clear();
                            mManagerAttendaceAllModes.addAll(managerAttendaceCHModes.getLessonOverview());

                            mManagerAttendaceModes.clear();
                            mManagerAttendaceModes.addAll(managerAttendaceCHModes.getLessonOverview());

                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.callBackError(0, 404, 0);

                        }

                    }

                    @Override
                    public void callBackError(int errorcode, String msg) {
                        CommonUtil.makeText(msg);
                        mRootView.callBackError(0, 0, 0);
                    }
                });
    }

    //默认排序
    public void getDefulteData() {
        // Restores the order saved at the last successful load; if nothing has loaded yet, this
        // empties the shown list.
        mManagerAttendaceModes.clear();
        mManagerAttendaceModes.addAll(mManagerAttendaceAllModes);
        mAdapter.notifyDataSetChanged();
    }

    //出勤人数-升序
    public void getAttendaceStuAsc() {
        // Sorts by totalCount, smallest first; for example, counts 30, 12, 25 become 12, 25, 30.
        // Collections.sort is stable, so equal counts keep their current relative order.
        Collections.sort(mManagerAttendaceModes, (bean1, bean2) ->
                bean1.getTotalCount() - bean2.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    //出勤人数-降序
    public void getAttendaceStuDesc() {
        // Swaps the operands, so counts 30, 12, 25 become 30, 25, 12.
        Collections.sort(mManagerAttendaceModes, (bean1, bean2) ->
                bean2.getTotalCount() - bean1.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    //出勤率-升序
    public void getAttendaceRateAsc() {
        // Rates are compared with Double.compare because an int difference would lose fractions;
        // for example, 0.95 and 0.9 would compare as equal.
        Collections.sort(mManagerAttendaceModes, (bean1, bean2) ->
                Double.compare(bean1.getAttendanceRate(), bean2.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }

    //出勤率-降序
    public void getEffectiveRateDesc() {
        // Same rate comparison with the arguments swapped, so the highest attendance rate comes
        // first.
        Collections.sort(mManagerAttendaceModes, (bean1, bean2) ->
                Double.compare(bean2.getAttendanceRate(), bean1.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }
}
