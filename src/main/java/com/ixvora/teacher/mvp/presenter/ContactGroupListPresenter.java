/*
 * Loads the contact groups and hands them to the group-list view as ContactsEntity items.
 * getContactGroupList shows loading, sends the caller's map to the model's getGroupList, and
 * handles the JSON reply with ApiTransformer.norTransformer and an ErrorHandleSubscriber that uses
 * the field-injected error handler. A successful reply with data goes to loadBackDatas. A missing
 * or checkNull-flagged list goes to showEmpty, and a non-"0" code or a request failure goes to
 * showError.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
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
public class ContactGroupListPresenter extends BasePresenter<ContactGroupListContract.Model, ContactGroupListContract.View>  {

    /**
     * Injected into the field after construction; getContactGroupList passes it on, so it must be
     * set before the first call.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ContactGroupListPresenter(ContactGroupListContract.Model model, ContactGroupListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * params is forwarded unchanged; this method adds no keys of its own.
     */
    public void getContactGroupList(HashMap<String,Object> params){
        mRootView.showLoading();
        mModel.getGroupList(params).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // A reply counts as success only when code is exactly the string "0"; a missing
                // code reads as an empty string and falls to the else branch.
                if (jsonObject.optString("code").equals("0")) {

                    JSONArray mObj = jsonObject.optJSONArray("obj");
                    // No obj array means empty. An empty array does not stop here; it is parsed
                    // and then judged by ContactUtil.checkNull.
                    if (mObj == null) {
                        mRootView.showEmpty();
                        return;
                    }
                    // Gson reads the array text into ContactsEntity items, with the generic type
                    // taken from the anonymous TypeToken.
                    List<ContactsEntity> lessons = GsonUtil.gson().fromJson(mObj.toString(), new TypeToken<List<ContactsEntity>>() {
                    }.getType());
                    CommonLog.d(lessons.size());

                    // The choice between empty state and data rests on ContactUtil.checkNull
                    // applied to the parsed list.
                    if (ContactUtil.checkNull(lessons)){
                        mRootView.showEmpty();
                    }else {
                        mRootView.loadBackDatas(lessons);
                    }


                } else {
                    mRootView.showError();
                }
            }

            @Override
            public void callBackError(int code, String msg) {
                // Code and message go only to the log; the view just switches to its error state.
                CommonLog.d("getLessonList---" + code + msg);
                mRootView.showError();
            }
        });
    }

}
