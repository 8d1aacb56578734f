/*
 * Defines the View and Model for sending a phone verification code, changing the login number and
 * changing the password. Each Model call returns a JSONObject Observable. Each View result
 * callback reports a success flag together with a message string.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface MineAlterContract {
    interface View extends IView{
        void onVerifyCodeResult(boolean isSuccess, String msg);
        void alterPasswordResult(boolean isSuccess, String msg);
        void onBindPhonePhoneResult(boolean isSuccess, String msg);
        void showLoading();
    }
    interface Model extends IModel{
        Observable<JSONObject> sendVCodeByPhone(HashMap<String, Object> params);
        Observable<JSONObject> alterLoginNumber(HashMap<String, Object> params);
        /**
         * Unlike the other two calls, this takes a map of String to String, so its parameter
         * values must already be strings.
         */
        Observable<JSONObject> alterPassword(HashMap<String, String> params);
    }
}
