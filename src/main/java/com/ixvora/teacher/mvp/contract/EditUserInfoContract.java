/*
 * Covers loading, editing and saving a user profile. The Model fetches user info and four lookup
 * lists and saves through a JSONObject. The View shows the results and has two separate
 * save-success callbacks, diskSaveSuccess and memSaveSuccess.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.userinfo.LabelModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface EditUserInfoContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

        void showError();

        void showLoading();

        void showUserInfo(JSONObject data);

        void showLabelList(int type, int select, List<LabelModel> labels);

        void showGradeSubjectList(int id, int size, List<LabelModel> labels);

        void hidenDialog();

        void showDialog(String content);

        void diskSaveSuccess();

        void memSaveSuccess();




    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        /**
         * getUserInfo accepts any Map, while the four list queries below require a HashMap
         * specifically.
         */
        Observable<JSONObject> getUserInfo(Map<String, Object> map);

        Observable<JSONObject> getDiplomasList(HashMap<String, Object> map);

        Observable<JSONObject> getGradeList(HashMap<String, Object> map);

        Observable<JSONObject> getSubjectList(HashMap<String, Object> map);

        Observable<JSONObject> getGradeSubjectList(HashMap<String, Object> map);

        /**
         * Unlike every query above, saving takes a JSONObject rather than a map.
         */
        Observable<JSONObject> saveUserInfo(JSONObject params);

    }
}
