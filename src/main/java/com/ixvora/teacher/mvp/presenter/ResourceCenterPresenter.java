/*
 * Loads the contents of one resource folder, with an optional type filter and sort order, and
 * shows them as a list, an empty state or an error. loadResourceList builds a JSON request, sends
 * it through the model, and on success walks the obj.list array into a list of raw JSONObjects for
 * the view. A reply without obj goes through the same callBackError path that failures use.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class ResourceCenterPresenter extends BasePresenter<ResourceCenterContract.Model, ResourceCenterContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ResourceCenterPresenter(ResourceCenterContract.Model model, ResourceCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    public void loadResourceList(int folderId, String type, boolean isSortByFileName, boolean isSortByUpdateTime) {
        mRootView.showLoading();
        JSONObject param = new JSONObject();
        try {
            param.put("folderId", folderId);
            JSONArray typeArray = new JSONArray();
            // Type "0" sends an empty types array, and "1" to "4" each send a one-element array
            // (for example "3" sends [4]). Any other value, null included, sends no types key.
            if ("0".equals(type)) {
                param.put("types", typeArray);
            } else if ("1".equals(type)) {
                typeArray.put(5);
                param.put("types", typeArray);
            } else if ("2".equals(type)) {
                typeArray.put(2);
                param.put("types", typeArray);
            } else if ("3".equals(type)) {
                typeArray.put(4);
                param.put("types", typeArray);
            } else if ("4".equals(type)) {
                typeArray.put(3);
                param.put("types", typeArray);
            }
            // Name sort wins when both flags are set; with neither flag set, no orderBy key is
            // sent.
            if (isSortByFileName) {
                param.put("orderBy", "name");
            } else if (isSortByUpdateTime) {
                param.put("orderBy", "updateTime");
            }
        } catch (Exception e) {
            // If a put fails, the request still goes out with the keys added so far.
            e.printStackTrace();
        }
        mModel.loadResourceList(param)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject resultJson) {
                        // isNull is true both for a missing obj key and for a JSON null value.
                        if (!resultJson.isNull("obj")) {
                            List<JSONObject> resourceList = new ArrayList<>();
                            JSONObject bodyObject = resultJson.optJSONObject("obj");
                            // A missing list and a list of length 0 both end in showEmpty.
                            if (!bodyObject.isNull("list")) {
                                JSONArray listArray = bodyObject.optJSONArray("list");
                                int count = listArray.length();
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        // optJSONObject returns null for an element that is not an
                                        // object, and that null is added to the list unchanged.
                                        JSONObject resourceJson = listArray.optJSONObject(i);
                                        resourceList.add(resourceJson);
                                    }
                                    mRootView.showResourceList(resourceList);
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            int code = resultJson.optInt("code");
                            String message = resultJson.optString("message");
                            // A server-reported failure gets the same error state and toast as a
                            // subscriber failure; with no code key, optInt gives 0.
                            callBackError(code, message);
                        }
                    }

                    @Override
                    public void callBackError(int errcode, String errorMessage) {
                        mRootView.showError();
                        mRootView.showToast(errorMessage);
                    }
                });
    }
}
