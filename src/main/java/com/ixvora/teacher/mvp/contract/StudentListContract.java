package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.tag.FilterTagModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Four view levels: View is the empty base, XView adds shared states, and the three list views
 * extend XView.
 */
public interface StudentListContract {
    //student list without filters
    interface SView extends XView {
        void showStudentList(List<JSONObject> list);
    }

    //student list with filters and student count
    interface ASListView extends XView {
        /**
         * Same method as in SView, declared separately because the two interfaces are unrelated
         * siblings.
         */
        void showStudentList(List<JSONObject> list);

        void showFilterList(Map<String, List<FilterTagModel>> filterList);

        void showStudentCount(int count);

        void showDialog(String s);

        void hidenDialog();
    }

    //teacher looks teacher assistant's student list
    interface TSListView extends XView {
        /**
         * Receives the whole response object, not a pre-split list.
         */
        void showTeacherStudentList(JSONObject data);
    }

    //common methods of SView, ASListView and TSListView
    interface XView extends View {
        void showLoading();
        void showEmpty();
        void showError();

        void showFilterLoading();
        void hideFilterLoading();
    }

    //base view of all student list views
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<JSONObject> loadTeacherStudentList(JSONObject params);
        /**
         * Each student list kind has its own loader; loadFilterList serves the filter data.
         */
        Observable<JSONObject> loadAssisantStudentList(JSONObject params);
        Observable<JSONObject> loadFilterList(JSONObject params);
    }
}
