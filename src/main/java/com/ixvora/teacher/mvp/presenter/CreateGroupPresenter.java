/*
 * Drives a group-membership screen: it loads candidate contacts for creating a group, adding
 * members or removing them, and sends the create, add and remove requests. Loading branches on a
 * mode string. The create and add modes fetch contacts from the server through the injected model
 * and pass along the ids already in the local group-member table, while the remove mode reads
 * members straight from that local table. Each request builds a JSON body, runs it through
 * ApiTransformer.norTransformer with the view, and reports back through ErrorHandleSubscriber
 * callbacks that toast the server message on failure. The error handler field is set by field
 * injection after construction and cleared in onDestroy, and each request reads it when it
 * subscribes.
 */
package com.ixvora.teacher.mvp.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.model.CustomGroupInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CreateGroupPresenter extends BasePresenter<CreateGroupContract.Model, CreateGroupContract.View> {

    /**
     * Set by the members injector after the constructor runs, so it is still null inside the
     * constructor and is null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CreateGroupPresenter(CreateGroupContract.Model model, CreateGroupContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference along with the screen; a request subscribed after this point would
        // hand null to its subscriber.
        this.mErrorHandler = null;
    }

    /**
     * createType picks the source. "CREATE" and "ADD" show loading and query the server, "REMOVE"
     * reads the local member table without a loading state, and any other value, including null,
     * does nothing. In both paths type is used as the friend type and keyword as the search
     * filter.
     */
    public void loadFriends(final String createType, final String groupId, final int type, final String keyword) {
        if ("CREATE".equals(createType)) {
            mRootView.showLoading();
            loadFriendFromServer(groupId, type, keyword);
        } else if ("ADD".equals(createType)) {
            mRootView.showLoading();
            mRootView.showLoading();
            loadFriendFromServer(groupId, type, keyword);

        } else if ("REMOVE".equals(createType)) {
            loadFriendFromLocal(groupId, type, keyword);
        }
    }

    /**
     * Reads the group's members synchronously from the local database on the calling thread,
     * filtered by the same type and keyword the server path uses.
     */
    private void loadFriendFromLocal(final String groupId, final int type, final String keyword) {
        List<ContactFriendEntity> datas = IxvoraDB
                .getInstance(CommonUtil.getAppContext())
                .getGroupMemberTable()
                .findAllMembersByGroupId(groupId, String.valueOf(type), keyword);

        if (mRootView != null) {
            // Zero rows show the empty state instead of an empty list. Otherwise an empty
            // disabled-id list is passed, so none of the shown members is marked as disabled.
            if (datas.size() == 0) {
                mRootView.showEmpty();
            } else {
                mRootView.showFriendList(new ArrayList<String>(), datas);
            }
        }
    }

    /**
     * Asks only for page 1 with a size of 100, so a search that matches 150 contacts returns just
     * the first 100.
     */
    private void loadFriendFromServer(final String groupId, final int type, final String keyword) {
        JSONObject object = new JSONObject();
        try {
            object.put("friendType", String.valueOf(type));
            object.put("pageNo", 1);
            object.put("pageSize", 100);
            object.put("query", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mModel.loadFriends(object)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject result) {
                        // The code field is read as a string and must be "0" for success. Any
                        // other code is routed through callBackError, so server-side and reported
                        // failures end the same way.
                        if ("0".equals(result.optString("code"))) {
                            final JSONArray array = result.optJSONArray("obj");

                            // A missing or empty obj array counts as no contacts and shows the
                            // empty state rather than an error.
                            if (array == null || array.length() == 0) {
                                if (mRootView != null) {
                                    mRootView.showEmpty();
                                }
                                return;
                            }

                            // Collects the ids of people already in the group, looked up locally
                            // by the same type and keyword. The view receives them alongside the
                            // full list so it can tell them apart. With a null or empty groupId
                            // this list stays empty.
                            List<String> disableUserIds = new ArrayList<>();

                            if (!TextUtils.isEmpty(groupId)) {
                                disableUserIds.addAll(
                                        IxvoraDB
                                                .getInstance(CommonUtil.getAppContext())
                                                .getGroupMemberTable()
                                                .findMembersByCondition(groupId, String.valueOf(type), keyword));
                            }

                            List<ContactFriendEntity> datas = new ArrayList<>();
                            int length = array.length();
                            for (int i = 0; i < length; i ++) {
                                JSONObject object = array.optJSONObject(i);

                                // Copies each record's id, name, pinyin, portrait and userType
                                // onto an entity, and tags it with the requested groupId. A
                                // missing field becomes an empty string through optString.
                                ContactFriendEntity entity = new ContactFriendEntity();
                                entity.setUserId(object.optString("id"));
                                entity.setName(object.optString("name"));
                                entity.setPinyin(object.optString("pinyin"));
                                entity.setPhoto(object.optString("portrait"));
                                entity.setUserType(object.optString("userType"));
                                entity.setGroupId(groupId);

                                datas.add(entity);
                            }

                            if (mRootView != null) {
                                mRootView.showFriendList(disableUserIds, datas);
                            }
                        } else {
                            callBackError(Integer.valueOf(result.optString("code")), result.optString("message"));
                        }
                    }

                    @Override
                    public void callBackError(int code, String errorMsg) {
                        // Toasts the message and switches the view to its error state.
                        // callBackSuccess also calls this directly for non-zero codes.
                        CommonUtil.makeText(errorMsg);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * Sends the selected users' ids plus the current user's chat id as imUserIds, so the creator
     * is included: for two selected friends the array holds three ids. A progress dialog opens
     * first and is closed for a null list and once a response arrives.
     */
    public void createGroup(List<ContactFriendEntity> selectedList) {
        mRootView.showDialog("正在建群...");

        if (selectedList == null) {
            mRootView.hidenDialog();
            return;
        }

        JSONObject params = new JSONObject();
        try {
            JSONArray userIds = new JSONArray();
            for (ContactFriendEntity entity : selectedList) {
                userIds.put(entity.getUserId());
            }

            // The current user's chat id comes from the cached user info and is appended after the
            // selected ids.
            String currentUserId = UserInfoManager.getInstance().getUserInfoDataMode().getChatId();
            CommonLog.e("currentUserId===" + currentUserId);

            userIds.put(currentUserId);

            params.put("imUserIds", userIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.createGroup(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject result) {
                        // Success needs code "0" and an obj object. The group's id, name and
                        // portrait URI then become a CustomGroupInfo that is handed to the view.
                        if ("0".equals(result.optString("code")) && result.optJSONObject("obj") != null) {
                            JSONObject group = result.optJSONObject("obj");
                            CustomGroupInfo groupInfo = new CustomGroupInfo(
                                    group.optString("id"),
                                    group.optString("name"),
                                    Uri.parse(group.optString("portrait")));

                            if (mRootView != null) {
                                mRootView.onGroupCreated(groupInfo);
                            }
                        } else {
                            callBackError(Integer.valueOf(result.optString("code")), result.optString("message"));
                        }
                        // Runs after either branch; on the error branch callBackError has already
                        // closed the dialog once.
                        mRootView.hidenDialog();
                    }

                    @Override
                    public void callBackError(int code, String errorMsg) {
                        CommonUtil.makeText(errorMsg);
                        mRootView.hidenDialog();
                    }
                });
    }

    /**
     * Sends groupId and the selected users' ids. On code "0" the same selectedList object is
     * passed back to the view through onGroupMemberAdded.
     */
    public void addGroupMember(final String groupId, final ArrayList<ContactFriendEntity> selectedList) {
        mRootView.showDialog("处理中...");
        // A null list or an empty groupId closes the dialog again and sends nothing.
        if (selectedList == null || TextUtils.isEmpty(groupId)) {
            mRootView.hidenDialog();
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("groupId", groupId);

            JSONArray userIds = new JSONArray();
            for (ContactFriendEntity entity : selectedList) {
                userIds.put(entity.getUserId());
            }
            params.put("imUserIds", userIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.addGroupMember(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject result) {
                        if ("0".equals(result.optString("code"))) {
                            if (mRootView != null) {
                                mRootView.onGroupMemberAdded(selectedList);
                            }

                        } else {
                            callBackError(Integer.valueOf(result.optString("code")), result.optString("message"));
                        }
                        mRootView.hidenDialog();
                    }

                    @Override
                    public void callBackError(int code, String errorMsg) {
                        CommonUtil.makeText(errorMsg);
                        mRootView.hidenDialog();
                    }
                });
    }

    /**
     * Follows the same shape as addGroupMember against the remove endpoint: a body of groupId plus
     * imUserIds, the same guards, and on code "0" onGroupMemberRemoved receives the selected list.
     */
    public void removeGroupMember(final String groupId, final ArrayList<ContactFriendEntity> selectedList) {
        mRootView.showDialog("处理中...");
        if (selectedList == null || TextUtils.isEmpty(groupId)) {
            mRootView.hidenDialog();
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("groupId", groupId);

            JSONArray userIds = new JSONArray();
            for (ContactFriendEntity entity : selectedList) {
                userIds.put(entity.getUserId());
            }
            params.put("imUserIds", userIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.removeGroupMember(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject result) {
                        if ("0".equals(result.optString("code"))) {
                            if (mRootView != null) {
                                mRootView.onGroupMemberRemoved(selectedList);
                            }
                        } else {
                            callBackError(Integer.valueOf(result.optString("code")), result.optString("message"));
                        }
                        // Closes the dialog on both branches, after callBackError has already done
                        // so on failure.
                        mRootView.hidenDialog();
                    }

                    @Override
                    public void callBackError(int code, String errorMsg) {
                        CommonUtil.makeText(errorMsg);
                        mRootView.hidenDialog();
                    }
                });
    }
}
