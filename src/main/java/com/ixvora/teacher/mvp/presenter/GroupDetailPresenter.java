/*
 * Drives the group detail screen. Each public method first shows a progress indicator on the view.
 * It then builds a JSON request body from its arguments, hands it to the model, and subscribes
 * through the shared transformer with an ErrorHandleSubscriber. A reply counts as success only
 * when its "code" field is the string "0". Any other code is passed to the same subscriber's
 * callBackError with the reply's message, so server refusals and transport errors end in one
 * place. The injected error handler is shared by every subscription and cleared in onDestroy, so a
 * call made after teardown would hand its subscriber a null handler.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class GroupDetailPresenter extends BasePresenter<GroupDetailContract.Model, GroupDetailContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public GroupDetailPresenter(GroupDetailContract.Model model, GroupDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then releases the handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Fetches one group's details and always sends a fixed limit of 5000 with the group id.
     */
    public void loadGroupDetail(String groupId) {
        mRootView.showLoading();
        JSONObject jsonObject = new JSONObject();
        // put can only fail here on a null key or a non-finite number, and neither can occur with
        // these literals. A null groupId simply leaves the key out.
        try {
            jsonObject.put("groupId", groupId);
            jsonObject.put("limit", 5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.loadGroupDetail(jsonObject)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject data) {
                        // Both checks are needed. A reply of {"code":"0"} with no "obj" object is
                        // treated as a failure, and optString turns a missing code into an empty
                        // string that never equals "0".
                        if ("0".equals(data.optString("code")) && data.optJSONObject("obj") != null) {
                            // The view reference may already be cleared when the reply arrives, so
                            // every view call in the callbacks is null-checked.
                            if (mRootView != null) {
                                mRootView.showGroupDetail(data.optJSONObject("obj"));
                            }
                        } else {
                            // Example: {"code":"3","message":"x"} becomes callBackError(3, "x"),
                            // which toasts x and asks the view to show its error state.
                            callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                        }
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        // The toast is shown even when the view is gone, because only the view
                        // calls are guarded.
                        CommonUtil.makeText(msg);
                        if (mRootView != null) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * Sends a quit request for groupId and notifies the view only on code "0". The dialog opened
     * here is closed on every reply path.
     */
    public void quitGroup(String groupId){
        mRootView.showDialog("处理中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.quitGroup(jsonObject)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if ("0".equals(data.optString("code"))) {
                            if (mRootView != null) {
                                mRootView.onQuitGroupSuccess();
                            }
                        } else {
                            callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                        }
                        // Runs after both branches. On a non-zero code, callBackError has already
                        // closed the dialog, so hidenDialog is called twice in that case.
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                        }
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        CommonUtil.makeText(msg);
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                        }
                    }
                });
    }

    /**
     * groupName is final so the success callback can hand the view the value that was sent;
     * nothing is read back from the reply.
     */
    public void updateGroupName(String groupId, final String groupName){
        mRootView.showDialog("处理中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
            jsonObject.put("name", groupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.updateGroupName(jsonObject)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if ("0".equals(data.optString("code"))) {
                            if (mRootView != null) {
                                mRootView.onGroupNameUpdated(groupName);
                            }
                        } else {
                            callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                        }
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                        }
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        CommonUtil.makeText(msg);
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                        }
                    }
                });
    }

    /**
     * Follows the same flow as updateGroupName. The notice passed to the view is the argument
     * itself, not server data.
     */
    public void publishGroupNotice(String groupId, final String notice){
        mRootView.showDialog("处理中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
            jsonObject.put("notice", notice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.publishGroupNotice(jsonObject)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if ("0".equals(data.optString("code"))) {
                            if (mRootView != null) {
                                mRootView.onNoticePublished(notice);
                            }
                        } else {
                            callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                        }
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                        }
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        CommonUtil.makeText(msg);
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                        }
                    }
                });
    }
}
