/*
 * Mixes three result types in its Model: getImageUrl emits a StudentTaskNoteModel, bindStudentTask
 * a String and loadTestURL a JSONObject. The View has paired success and error callbacks for the
 * note and bind steps, plus methods for a web page and a dialog.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.task.StudentTaskNoteModel;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

public interface GraffitiContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

        void getStudentNoteSuccess(StudentTaskNoteModel status);

        void getStudentNoteError();

        void bindSuccess();

        void bindError();

        void showWebView(String url);

        void showDialog(String str);

        void hidenDialog();
    }

    interface Model extends IModel {
        Observable<StudentTaskNoteModel> getImageUrl(Map<String, Object> params);

        Observable<String> bindStudentTask(Map<String, Object> params);

        Observable<JSONObject> loadTestURL(JSONObject params);
    }
}
