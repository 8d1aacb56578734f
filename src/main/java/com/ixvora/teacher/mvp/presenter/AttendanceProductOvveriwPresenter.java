/*
 * Loads the attendance figures of one lesson of a product and lets the screen re-sort them in
 * place. getTeacherAttendaceLessons fetches the classes through the model and appends them to the
 * injected working list and to a private backup. It then tells the view and the adapter. The sort
 * methods reorder only the working list and refresh the adapter, and getDefulteData restores the
 * fetched order from the backup. Sorting has nothing to work on until a fetch has succeeded.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AttendanceProductOvveriwPresenter extends BasePresenter<AttendanceProductOvveriwContract.Model, AttendanceProductOvveriwContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Working list that the sorts reorder in place and that getDefulteData refills; it comes from
     * injection, so whoever else holds this instance sees every change.
     */
    @Inject
    ArrayList<TeacherAttendaceLessonMode.ClassesBean> datas;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Every class fetched, in arrival order; no sort touches it, which is what lets getDefulteData
     * undo a sort.
     */
    private ArrayList<TeacherAttendaceLessonMode.ClassesBean> mAllDatas = new ArrayList<>();


    @Inject
    public AttendanceProductOvveriwPresenter(AttendanceProductOvveriwContract.Model model, AttendanceProductOvveriwContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Sends lessonNo and productCode in the request map. Results are appended, not replaced, so
     * calling it twice adds the classes twice to both lists.
     */
    public void getTeacherAttendaceLessons(String lessonNo,String ProductCode){
        Map<String,Object> map = new HashMap<>();
        map.put("lessonNo",lessonNo);
        map.put("productCode",ProductCode);
        mModel.getAttendanceTeacherLessons(map).compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<TeacherAttendaceLessonMode>(mErrorHandler){

                    @Override
                    public void callBackSuccess(TeacherAttendaceLessonMode data) {
                        // A response without a class list is reported to the view as 404 and
                        // leaves both lists unchanged.
                        if (data.getClasses() == null){
                            mRootView.callBackError(0,404,0);
                            return;
                        }
                        datas.addAll(data.getClasses());
                        mAllDatas.addAll(data.getClasses());
                        mRootView.callBackSuccess(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        CommonUtil.makeText(msg);
                        // A failure shows the message as a toast, then passes all-zero arguments
                        // to the view, unlike the 404 used for an empty response.
                        mRootView.callBackError(0,0,0);
                    }

                });
    }
    /**
     * Clearing first and then copying the backup puts the working list back in fetch order and
     * drops any sorting.
     */
    public void getDefulteData(){
        datas.clear();
        datas.addAll(mAllDatas);
        mAdapter.notifyDataSetChanged();
    }
    public void getEffectiveAsc(){
        // Ascending by attendance count: for counts 3 and 7 the comparator gives 3 - 7 = -4, so
        // the class with 3 comes first. Collections.sort is stable, so equal counts keep their
        // current relative order.
        Collections.sort(datas,(bean,bean1) -> bean.getAttendanceCount() - bean1.getAttendanceCount());
        mAdapter.notifyDataSetChanged();
    }

    public void getEffectiveDesc() {
        // Swapping the operands reverses the order: 7 - 3 = 4, so the class with 7 comes first.
        Collections.sort(datas,(bean,bean1) -> bean1.getAttendanceCount()-bean.getAttendanceCount());
        mAdapter.notifyDataSetChanged();

    }
    public void getEffectiveStuAsc(){
        // Ascending by total count, using the same subtraction pattern as the attendance sort.
        Collections.sort(datas,(bean,bean1) -> bean.getTotalCount() - bean1.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    public void getEffectiveStuDesc() {
        Collections.sort(datas,(bean,bean1) -> bean1.getTotalCount()-bean.getTotalCount());
        mAdapter.notifyDataSetChanged();

    }
    public void getEffectiveStuNumAsc(){
        // The rate is a double, so Double.compare is used instead of subtraction, which would not
        // give an int. For rates 0.5 and 0.8 it returns a negative value, putting 0.5 first.
        Collections.sort(datas,(bean,bean1) -> Double.compare(bean.getAttendanceRate(), bean1.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }

    public void getEffectiveStuNumDesc() {
        Collections.sort(datas,(bean,bean1) -> Double.compare(bean1.getAttendanceRate(), bean.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();

    }


}
