/*
 * Serves two views over one Model. ActView shows a lesson's TaskTitleModel titles, and FrgView
 * lists resources and papers, sets resource relations, checks and performs deletion, and can open
 * a web page. The Model mixes HashMap and JSONObject parameters, and all eight of its queries emit
 * a JSONObject.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.task.TaskResourseModel;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface CourseWareContract {

    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

    }

    public interface FrgView extends View {
        void showLoading();

        void showError();
        /**
         * Resources and papers arrive as two separate lists of the same TaskResourseModel type, so
         * the View tells them apart only by argument position.
         */
        void callBackResourseList(List<TaskResourseModel> resourses, List<TaskResourseModel> papers);

        void callBackPaperResourse(TaskResourseModel resourse);

        void showWebView(String url);

        void showDialog(String str);

        void hidenDialog();

        void callBacksetResourse(boolean isSucceed);

        void callBacksDeleteCheck(boolean isSucceed);

        void callBacksDeleteResourse(boolean isSucceed);

        /**
         * Returns a String from the View rather than receiving data, so code holding the View can
         * read this value from it.
         */
        String getFrom();

    }

    public interface ActView extends View {
        void showLoading();
        void showError();

        void callBackLessonTitleList(TaskTitleModel titleModel);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<JSONObject> getLessonTitleList(HashMap<String, Object> params);

        Observable<JSONObject> getResourseList(HashMap<String, Object> params);

        Observable<JSONObject> getNoteResourseList(HashMap<String, Object> params);

        Observable<JSONObject> loadTestURL(JSONObject params);

        Observable<JSONObject> setTaskFileRelation(HashMap<String, Object> params);

        Observable<JSONObject> setTaskPaperRelation(HashMap<String, Object> params);

        Observable<JSONObject> deleteCheck(HashMap<String, Object> params);

        Observable<JSONObject> deleteResourse(HashMap<String, Object> params);

    }
}
