/*
 * Loads the home contacts list and passes it to the contacts view as ContactsEntity items.
 * getContactsList shows loading, forwards the caller's map to the model's getHomeContacts, and
 * handles the JSON reply through ApiTransformer.norTransformer and an ErrorHandleSubscriber that
 * uses the field-injected error handler. Parsed, non-empty data goes to callBackLessonData. A
 * missing or checkNull-flagged list shows the empty state, and a non-"0" code or failed request
 * shows the error state.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.util.ContactUtil;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class ContactsPresenter extends BasePresenter<ContactsContract.Model, ContactsContract.View> {

    /**
     * Filled by field injection once the constructor has returned; it is null before that.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ContactsPresenter(ContactsContract.Model model, ContactsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is passed to the model as given; no keys are added here.
     */
    public void getContactsList(HashMap<String, Object> params) {

        mRootView.showLoading();

        mModel.getHomeContacts(params).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // Only the exact string "0" in code is treated as success; a missing code becomes
                // an empty string and goes to showError.
                if (jsonObject.optString("code").equals("0")) {

                    JSONArray mObj = jsonObject.optJSONArray("obj");
                    // An absent obj array shows the empty state at once. An empty array is still
                    // parsed and left to ContactUtil.checkNull.
                    if (mObj == null) {
                        mRootView.showEmpty();
                        return;
                    }
                    // The array text is read by the shared Gson, and the TypeToken supplies the
                    // List<ContactsEntity> type.
                    List<ContactsEntity> lessons = GsonUtil.gson().fromJson(mObj.toString(), new TypeToken<List<ContactsEntity>>() {
                    }.getType());
                    CommonLog.d(lessons.size());

                    // ContactUtil.checkNull on the parsed list picks between the empty state and
                    // delivering data.
                    if (ContactUtil.checkNull(lessons)) {
                        mRootView.showEmpty();
                    } else {
                        mRootView.callBackLessonData(lessons);
                    }


                } else {
                    mRootView.showError();
                }
            }

            @Override
            public void callBackError(int code, String msg) {
                // The failure is only logged with its code and message; the view shows its error
                // state.
                CommonLog.d("getLessonList---" + code + msg);
                mRootView.showError();
            }
        });
    }
}
