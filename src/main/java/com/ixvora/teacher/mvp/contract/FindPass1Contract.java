/*
 * Checks whether a phone number or an email exists. Each Model query takes a HashMap<String,
 * String> rather than String-to-Object, and each result reaches the View as a String through its
 * own callback, alongside loading dialog controls.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface FindPass1Contract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

        void showLoadDialog(String message);
        void dismissDialog();

        void onEmailAuthResult(String result); // 对应邮箱验证结果

        void onPhoneAuthResult(String result); // 对应手机号验证结果

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> phoneExist(HashMap<String,String> params);
        Observable<JSONObject> emailExist(HashMap<String,String> params);
    }
}
