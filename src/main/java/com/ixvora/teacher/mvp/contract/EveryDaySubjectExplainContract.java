/*
 * Declares a dialog-driven View that can update its text and dismiss itself. The Model's
 * userSendDayExplain emits a plain String, while getQiniuToken emits a JSONObject, so the two
 * replies must be read differently.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface EveryDaySubjectExplainContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {
        void dismissDialog();

        void updateDialogText(String text);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<String> userSendDayExplain(HashMap<String, Object> params);

        Observable<JSONObject> getQiniuToken(HashMap<String, Object> params);
    }
}
