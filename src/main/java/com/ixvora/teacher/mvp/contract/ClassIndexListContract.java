/*
 * Defines the lesson list screen's view and model. The Model emits a raw JSONObject while the View
 * expects a List<LessonModel>, so conversion must happen between them. showLoading and showError
 * cover the other screen states.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.course.LessonModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface ClassIndexListContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {
        void showLoading();

        void showError();

        void callBackLessonData(List<LessonModel> lessonModels);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> getLessonList(HashMap<String, Object> map);
    }
}
