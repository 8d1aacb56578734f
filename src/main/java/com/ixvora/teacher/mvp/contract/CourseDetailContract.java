/*
 * Groups one Model of six queries, each taking and emitting a JSONObject, with several per-section
 * views of a course detail screen. Every section view extends XView, so each must also implement
 * showLoading and showError on top of its own display method.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface CourseDetailContract {
    interface View extends IView {

    }

    interface Model extends IModel {

        Observable<JSONObject> loadCourseStudentRateOfOut(JSONObject params);

        Observable<JSONObject> loadTaskFunctionList(JSONObject params);

        Observable<JSONObject> loadAssisantFunctionList(JSONObject params);

        Observable<JSONObject> loadCourseStudentLearnInfo(JSONObject params);

        Observable<JSONObject> loadTestReportList(JSONObject params);

        Observable<JSONObject> loadTestReportURL(JSONObject params);
    }

    //*********课次资源VIew
    interface CRView extends XView {

        void showCourseResource(JSONObject functionList);
    }

    //*********课次简介VIew
    interface CBView extends XView {

        void showCourseResource(JSONObject basic);
    }

    // *********课次出勤率VIew
    interface CTView extends XView {

        void showCourseResource(JSONObject functionList);
    }

    // *********学生学习信息VIew
    interface SLView extends XView {

        void showStudentLearnSummary(JSONObject studentLearnSummary);
    }

    // *********学生测试报告VIew
    interface SLDView extends XView {

        void showStudentLearnInfoList(JSONObject infoList);
    }

    /**
     * Besides showing the report list, this view can open a web page from a URL String and can
     * show or hide a dialog.
     */
    interface TRFView extends XView {

        void showTestReportList(JSONObject data);

        void showWebView(String url);

        void showDialog(String str);

        void hidenDialog();
    }

    /**
     * Declared after the interfaces that extend it, which Java allows inside one enclosing
     * interface. Adding a method here forces every section view above to implement it.
     */
    interface XView extends View {

        void showLoading();

        void showError();
    }
}
