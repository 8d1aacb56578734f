/*
 * Defines the View and Model for phone verification. The Model sends a code and binds a phone,
 * each returning a JSONObject Observable. The View gets a success flag and message for each step,
 * plus a loading dialog with text and a dismiss call.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface PhoneValidateContract {
    interface View extends IView{
        void onVerifyCodeResult(boolean isSuccess, String msg);
        void onBindPhonePhoneResult(boolean isSuccess, String msg);

        void dismissDialog();
        void showLoadingDialog(String s);
    }
    interface Model extends IModel{
        Observable<JSONObject> sendVCodeByPhone(HashMap<String, Object> params);
        Observable<JSONObject> bindPhone(HashMap<String, Object> params);
    }
}
