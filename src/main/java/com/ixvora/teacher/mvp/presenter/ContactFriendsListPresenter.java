/*
 * Fetches the friend list for the contacts screen and sends it to the view as ContactsEntity
 * items. loadFriendList shows loading and passes the caller's request map to the model unchanged.
 * The JSON reply passes through ApiTransformer.norTransformer into an ErrorHandleSubscriber built
 * with the field-injected error handler. A reply leads to callSucceed with the parsed list, to
 * showEmpty, or to showError.
 */
package com.ixvora.teacher.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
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
public class ContactFriendsListPresenter extends BasePresenter<ContactFriendsListContract.Model, ContactFriendsListContract.View> {

    /**
     * Set by field injection after the constructor returns, so it is null during construction and
     * until injection has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Only model and view come through the constructor; the error handler arrives separately
     * through the members injector.
     */
    @Inject
    public ContactFriendsListPresenter(ContactFriendsListContract.Model model, ContactFriendsListContract.View rootView) {
        super(model, rootView);
    }

    public void loadFriendList(HashMap<String, Object> params) {

        mRootView.showLoading();

        mModel.getFriendList(params).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // Any code other than the string "0", including a missing code, sends the view to
                // showError.
                if (jsonObject.optString("code").equals("0")) {

                    JSONArray mObj = jsonObject.optJSONArray("obj");
                    // A missing obj, or an obj that is not an array, counts as empty. An empty
                    // array is not caught here; it goes on to parsing and the checkNull test.
                    if (mObj == null) {
                        mRootView.showEmpty();
                        return;
                    }
                    // The JSON array is serialized back to text and parsed with Gson; the
                    // TypeToken subclass carries the List<ContactsEntity> type.
                    List<ContactsEntity> lessons = GsonUtil.gson().fromJson(mObj.toString(), new TypeToken<List<ContactsEntity>>() {
                    }.getType());
                    CommonLog.d(lessons.size());

                    // Which lists count as empty is decided by ContactUtil.checkNull, not by this
                    // method.
                    if (ContactUtil.checkNull(lessons)) {
                        mRootView.showEmpty();
                    } else {
                        mRootView.callSucceed(lessons);
                    }


                } else {
                    mRootView.showError();
                }
            }

            @Override
            public void callBackError(int code, String msg) {
                // The error code and message are only logged; the view gets no detail beyond its
                // error state.
                CommonLog.d("getFriendList---" + code + msg);
                mRootView.showError();
            }
        });
    }
}
