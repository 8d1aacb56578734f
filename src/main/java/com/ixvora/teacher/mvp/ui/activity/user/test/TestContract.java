/*
 * Declares the contracts for the test screen: the View interface adds nothing to IView. The Model
 * exposes four requests, each taking a string map and returning an Observable of JSONObject.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public interface TestContract {

    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<JSONObject> sendVCodeByPhone(HashMap<String, String> infos);
        Observable<JSONObject> sendVCodeByEmail(HashMap<String, String> infos);
        Observable<JSONObject> registerByPhone(HashMap<String, String> infos);
        Observable<JSONObject> registerByEmail(HashMap<String, String> infos);
    }


}
