/*
 * Defines four learn-effect views on an empty View, plus one Model of five queries that each take
 * and emit a JSONObject. Every view has loading and error states, and all but ASView also have an
 * empty state. Beyond that, the views differ in the summaries, lists and reminder status they
 * show.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.tag.FilterTagModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface LearnEffectContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

    }

    interface ASView extends View {

        void showLoading();

        void showError();

        void showLearnEffectSummary(JSONObject summary);
    }

    interface AVTiew extends View {

        void showLoading();

        void showError();

        void showEmpty();

        /**
         * Filter tags arrive grouped under String keys, and each key holds its own list of
         * FilterTagModel.
         */
        void showFilterInfo(Map<String, List<FilterTagModel>> filterInfo);

        void showTestEffectStudentList(List<JSONObject> testEffectStudentList);

        void showTestEffectSummary(JSONObject summary);

        /**
         * Unlike the two-argument form in AVSView, this version also carries a remindText String.
         */
        void showRemindReportAndCount(boolean status, int remindCount, String remindText);

        void showDialog(String info);

        void hidenDialog();
    }

    interface AVSView extends View {

        void showLoading();

        void showError();

        void showEmpty();

        void showLearnEffectStudentList(List<JSONObject> studentList);

        void showRemindReportAndCount(boolean status, int remindCount);

        /**
         * Notes arrive only as a list of String IDs, not as full objects.
         */
        void showStudentNoteList(List<String> noteIDList);

        void showDialog(String info);

        void hidenDialog();
    }

    interface TVView extends View {
        void showLoading();

        void showError();

        void showEmpty();

        void showLearnEffectSummary(JSONObject summary);

        void showLearnEffectClassList(List<JSONObject> learnEffectClassList);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> loadAssistantViewStudentList(JSONObject params);

        Observable<JSONObject> loadTeacherViewClassSummary(JSONObject params);

        Observable<JSONObject> loadTeacherViewClassList(JSONObject params);

        Observable<JSONObject> loadStudentNoteList(JSONObject params);

        Observable<JSONObject> notifyStudent(JSONObject params);
    }
}
