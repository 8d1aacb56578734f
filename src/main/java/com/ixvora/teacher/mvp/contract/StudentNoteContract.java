package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.task.StuNoteClassModel;
import com.ixvora.teacher.data.task.StuNoteStudentModel;
import com.ixvora.teacher.data.task.StudentNoteCountModel;
import com.ixvora.teacher.src.widget.slidetablayout.model.TaskTitleModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Defines two View types, one for an activity and one for a fragment, that share the base View and
 * a single Model. The Model returns a JSONObject from each of its queries. ActView takes a lesson
 * title TaskTitleModel, and FrgView takes a count model, a student list and a class list.
 */
public interface StudentNoteContract {

    /**
     * Takes only the lesson title result, so it does not need FrgView's list callbacks.
     */
    interface ActView extends View {
        void showLoading();
        void showError();
        void callBackLessonTitleList(TaskTitleModel backDataMode);
    }

    //给学生笔记Fragment调用
    interface FrgView extends View {
        void showLoading();
        void showError();

        /**
         * Receives one StudentNoteCountModel object rather than a list.
         */
        void callBackCountData(StudentNoteCountModel backDataMode);
        void callBackStuListData(List<StuNoteStudentModel> stuList);
        /**
         * Despite its parameter name, this takes StuNoteClassModel items, not student models.
         */
        void callBackClassListData(List<StuNoteClassModel> stuList);
    }

    //ActView 和 FrgView 的共同父接口
    interface View extends IView {
    }

    //用来给他两用
    interface Model extends IModel {
        /**
         * Returns a raw JSONObject, which must be turned into the typed models the Views expect.
         */
        Observable<JSONObject> getLessonTitleList(HashMap<String, Object> params);
        Observable<JSONObject> getCountList(HashMap<String, Object> params);
        Observable<JSONObject> getStuList(HashMap<String, Object> params);
        Observable<JSONObject> getClassList(HashMap<String, Object> params);

        /**
         * These two homework queries have no View callback named for them, and FrgView offers only
         * its general student list and class list callbacks.
         */
        Observable<JSONObject> getHomeworkStuList(HashMap<String, Object> params);
        Observable<JSONObject> getHomeworkClassList(HashMap<String, Object> params);

    }
}
