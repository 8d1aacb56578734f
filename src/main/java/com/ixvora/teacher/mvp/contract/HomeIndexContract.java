/*
 * Shares one Model across four home screen views that each extend an empty View: MineView,
 * CourseView, RenewView and CalendarView. The renew and calendar queries emit typed results that
 * match their View callbacks directly. The course list and getTroubleCourseNumber emit a
 * JSONObject instead.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.course.CourseModel;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.CalendarTabMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.ClassDetailMode;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface HomeIndexContract {

    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

    }

    public interface MineView extends View {
        void failCount(int errornumber);
    }

    public interface CourseView extends View {
        void showLoading();

        void showError();

        void callBackCourseData(List<CourseModel> courseModelList);

        /**
         * Reports emptiness as a separate boolean flag, apart from the course list callback.
         */
        void callEmptyData(boolean isEmpty);
    }

    public interface RenewView extends View {
        void showLoading();

        void showError();

        void showEmpty();

        void callBackRenewList(List<RenewRateMode> courseModelList);
    }

    public interface CalendarView extends View {

        void callBackSuccessTabs(ArrayList<CalendarTabMode> courseModelList);

        void callBackSuccessClasss(ArrayList<ClassDetailMode> courseModelList);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> getCourseList(HashMap<String, Object> map);

        Observable<List<RenewRateMode>> getRenewList();

        /**
         * Both calendar queries take the same course ID String and return an ArrayList, matching
         * the ArrayList parameters of CalendarView's two callbacks.
         */
        Observable<ArrayList<CalendarTabMode>> getClassTables(String courseID);

        Observable<ArrayList<ClassDetailMode>> getClassTablesDetail(String courseID);

        Observable<JSONObject> getTroubleCourseNumber();
    }
}
