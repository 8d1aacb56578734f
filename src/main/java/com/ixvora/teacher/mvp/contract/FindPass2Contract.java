/*
 * Declares four Model queries, by phone or by email, for recovering a password and for sending a
 * code. All of them take a HashMap<String, String> and emit a JSONObject. The View exposes a
 * single String result callback, onVerifyCodeResult, plus dialog show and dismiss methods.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface FindPass2Contract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {

        void showLoadingDialog(String message);
        void dismissDialog();

        void onVerifyCodeResult(String result); // 验证码验证结果

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> findPasswordByPhone(HashMap<String, String> params); // 根据手机号找回密码的数据
        Observable<JSONObject> findPasswordByEmail(HashMap<String, String> params); // 根据邮箱找回密码的数据
        Observable<JSONObject> sendVCodeByPhone(HashMap<String, String> params); // 向手机发送验证码
        Observable<JSONObject> sendVCodeByEmail(HashMap<String, String> params); // 向邮箱发送验证码
    }
}
