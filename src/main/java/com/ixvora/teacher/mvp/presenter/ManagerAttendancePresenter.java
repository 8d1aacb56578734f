/*
 * Loads one class's attendance summary for a manager screen and keeps two lists of its lessons.
 * One is a backing copy in server order, and the other is the injected list whose changes are
 * always followed by mAdapter.notifyDataSetChanged(). getManagerData fills both lists on success.
 * The six sort methods reorder only the displayed list in place, and getDefulteData copies the
 * backing list back over it to undo any sort. onDestroy nulls both lists and the adapter, so every
 * other method here must run before it.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ManagerAttendancePresenter extends BasePresenter<ManagerAttendanceContract.Model, ManagerAttendanceContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    ArrayList<ManagerAttendaceMode.LessonsBean> mManagerAttendaceModes;

    /**
     * Holds the lessons in the order the server sent them and is never sorted, which lets
     * getDefulteData restore that order.
     */
    ArrayList<ManagerAttendaceMode.LessonsBean> mManagerAttendaceAllModes = new ArrayList<>();
    @Inject
    RecyclerView.Adapter mAdapter;

    @Inject
    public ManagerAttendancePresenter(ManagerAttendanceContract.Model model, ManagerAttendanceContract.View rootView
    ) {
        super(model, rootView);

    }

    public void getManagerData(String classCode){
        Map<String,Object> map = new HashMap<>();
        map.put("classCode",classCode);
        // The request body is the map serialised to JSON, for example classCode "C01" becomes
        // {"classCode":"C01"}.
        mModel.getManagerClassData(GsonUtil.gson().toJson(map))
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ManagerAttendaceMode>(mErrorHandler){

                    @Override
                    public void callBackSuccess(ManagerAttendaceMode managerAttendaceMode) {
                        // A null response and a response without a lesson list take the same path:
                        // the view gets callBackError with 404 as its second argument, and neither
                        // list is touched.
                        if (managerAttendaceMode==null||managerAttendaceMode.getLessons()==null){
                            mRootView.callBackError(0,404,0);
                        }else {
                            // The double rate is cast to int, which truncates it, so 87.9 starts
                            // the animation at 87.
                            mRootView.getSectorProgressView().startAnimation((int) managerAttendaceMode.getAttendanceRate());
                            mRootView.getLoadService().showCallback(SuccessCallback.class);
                            mRootView.callBackSuccessData(managerAttendaceMode);
                            // Both lists are cleared and refilled in place instead of being
                            // replaced, so anything holding the injected list sees the new
                            // lessons. The two lists share the same bean objects but can be
                            // ordered independently.
                            mManagerAttendaceAllModes.clear();
                            mManagerAttendaceAllModes.addAll(managerAttendaceMode.getLessons());
                            mManagerAttendaceModes.clear();
                            mManagerAttendaceModes.addAll(managerAttendaceMode.getLessons());
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void callBackError(int code, String message) {
                        // Shows the error message as a toast and then reports the failure to the
                        // view with all three codes set to 0.
                        CommonUtil.makeText(message);
                        mRootView.callBackError(0,0,0);
                    }
                });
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
     * 恢复默认数据
     */
    public void getDefulteData() {
        // Copies the backing list back in server order; if no load has succeeded yet, the backing
        // list is empty and so is the display.
        mManagerAttendaceModes.clear();
        mManagerAttendaceModes.addAll(mManagerAttendaceAllModes);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 按出勤人数升序
     */
    public void getEffectiveAsc(){
        // The comparator returns the difference of the counts; for counts 12 and 30 it returns
        // -18, so 12 sorts first. Collections.sort is stable, so lessons with equal counts keep
        // their current relative order.
        Collections.sort(mManagerAttendaceModes,(bean, bean1)->bean.getAttendanceCount()-bean1.getAttendanceCount());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 按出勤人数降序
     */
    public void getEffectiveDesc(){
        // Swapping the operands gives descending order: for counts 12 and 30 it returns 18, so 30
        // sorts first.
        Collections.sort(mManagerAttendaceModes,(bean, bean1)->bean1.getAttendanceCount()-bean.getAttendanceCount());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 按总人数升序
     */
    public void getEffectiveStuAsc(){
        // Same subtraction pattern applied to total count; each sort starts from the current
        // order, not from the server order.
        Collections.sort(mManagerAttendaceModes,(bean, bean1)->bean.getTotalCount()-bean1.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 按总人数降序
     */
    public void getEffectiveStuDesc(){
        Collections.sort(mManagerAttendaceModes,(bean, bean1)->bean1.getTotalCount()-bean.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 考勤率 升序
     */
    public void getEffectiveStuNumAsc(){
        // Double.compare orders the rates; 0.8 against 0.95 gives a negative result, so 0.8 comes
        // first.
        Collections.sort(mManagerAttendaceModes,(bean,bean1)->Double.compare(bean.getAttendanceRate(),bean1.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 考勤率 降序
     */
    public void getEffectiveStuNumDesc(){
        Collections.sort(mManagerAttendaceModes,(bean,bean1)->Double.compare(bean1.getAttendanceRate(),bean.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }
}
