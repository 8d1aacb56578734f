/*
 * Splits the view into an empty View and XView, which holds the callbacks for listing and deleting
 * factory resources. The Model's two HashMap queries return a JSONObject, while the View receives
 * a typed List<FactoryResourseModel>, and deletion reports back only as a boolean.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.task.FactoryResourseModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface CourseResoursesFactoryContract {

    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

    }

    interface XView extends View {
        void showEmpty();

        void showError();

        void showLoading();

        void callbackResourseList(List<FactoryResourseModel> mList);

        void callBacksDeleteResourse(boolean isSucceed);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<JSONObject> getResourseList(HashMap<String, Object> map);

        Observable<JSONObject> deleteResourse(HashMap<String, Object> map);
    }
}
