/*
 * Drives the edit-profile screen's network calls. Each public method asks the model for an
 * observable, passes it through ApiTransformer.norTransformer bound to the view, and subscribes
 * with an ErrorHandleSubscriber whose success and error callbacks update the view. saveUserInfo
 * and the four list loaders wrap their request in a dialog that both callbacks hide, while
 * getUserInfo uses the view's loading state instead. The list loaders pass position and params
 * through untouched, so the view gets back the same values it supplied with the labels it asked
 * for. Collaborators come in through the constructor and are released in onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.userinfo.LabelModel;
import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class EditUserInfoPresenter extends BasePresenter<EditUserInfoContract.Model, EditUserInfoContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber created below.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public EditUserInfoPresenter(EditUserInfoContract.Model model, EditUserInfoContract.View rootView
            , RxErrorHandler handler, Application application,
                                 ImageLoader loader, AppManager appMgr) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = loader;
        this.mAppManager = appMgr;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are cleared so this presenter no
        // longer holds the handler, manager, loader or application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type only selects the view callback on success: 1 calls memSaveSuccess and any other value
     * calls diskSaveSuccess, so type 2 goes to diskSaveSuccess. The response body is not read, and
     * on failure a fixed save-failed toast is shown instead of the server message.
     */
    public void saveUserInfo(int type, JSONObject object) {
        // The dialog opens before the request and is hidden in both callbacks, so neither outcome
        // leaves it on screen.
        mRootView.showDialog("处理中...");
        mModel.saveUserInfo(object).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject object) {
                mRootView.hidenDialog();
                if (type == 1)
                    mRootView.memSaveSuccess();
                else
                    mRootView.diskSaveSuccess();
            }

            @Override
            public void callBackError(int code, String msg) {
                mRootView.hidenDialog();
                CommonUtil.makeText("保存失败");
            }
        });
    }

    /**
     * Loads the profile with an empty parameter map. Success needs a code whose string form is "0"
     * and an obj field holding a JSON object; a numeric 0 also passes because optString converts
     * it. Anything else, such as code "1" or obj given as an array, shows the error state and
     * toasts the server's message.
     */
    public void getUserInfo() {
        mRootView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        mModel.getUserInfo(map).compose(ApiTransformer.<JSONObject>norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject obj) {
                String code = obj.optString("code");
                if ("0".equals(code) && obj.optJSONObject("obj") != null) {
                    mRootView.showUserInfo(obj.optJSONObject("obj"));
                } else {
                    mRootView.showError();
                    CommonUtil.makeText(obj.optString("message"));
                }
            }

            @Override
            public void callBackError(int code, String msg) {
                // A request failure toasts the handler's message and shows the same error state as
                // a rejected response.
                CommonUtil.makeText(msg);
                mRootView.showError();
            }
        });
    }

    /**
     * Fetches diploma labels. An absent or empty obj array only hides the dialog and returns
     * without calling the view; otherwise the array is parsed into LabelModel items and handed
     * over with the caller's position and params.
     */
    public void getDiplomasList(int position, int params) {
        mRootView.showDialog("加载中");
        HashMap<String, Object> map = new HashMap<>();
        mModel.getDiplomasList(map).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject obj) {
                mRootView.hidenDialog();
                JSONArray array = obj.optJSONArray("obj");
                if (array == null || array.length() == 0)
                    return;
                // The JSONArray is turned back into a string so Gson can map it, and the anonymous
                // TypeToken keeps the List<LabelModel> element type available at runtime.
                List<LabelModel> list = GsonUtil.gson().fromJson(array.toString(), new TypeToken<List<LabelModel>>() {
                }.getType());
                // Also covers a parse result that is null or empty even though the raw array was
                // not.
                if (list != null && list.size() != 0)
                    mRootView.showLabelList(position, params, list);
            }

            @Override
            public void callBackError(int code, String msg) {
                mRootView.hidenDialog();
                CommonUtil.makeText(msg);
            }
        });
    }

    /**
     * Same flow as getDiplomasList, run against the grade list request.
     */
    public void getGradeList(int position, int params) {
        mRootView.showDialog("加载中");
        mModel.getGradeList(new HashMap<>()).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject obj) {
                mRootView.hidenDialog();
                JSONArray array = obj.optJSONArray("obj");
                if (array == null || array.length() == 0)
                    return;
                List<LabelModel> list = GsonUtil.gson().fromJson(array.toString(), new TypeToken<List<LabelModel>>() {
                }.getType());
                if (list != null && list.size() != 0)
                    mRootView.showLabelList(position, params, list);
            }

            @Override
            public void callBackError(int code, String msg) {
                mRootView.hidenDialog();
                CommonUtil.makeText(msg);
            }
        });
    }

    /**
     * Same flow again, run against the subject list request.
     */
    public void getSubjectList(int position, int params) {
        mRootView.showDialog("加载中");
        mModel.getSubjectList(new HashMap<>()).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject obj) {
                mRootView.hidenDialog();
                JSONArray array = obj.optJSONArray("obj");
                if (array == null || array.length() == 0)
                    return;
                List<LabelModel> list = GsonUtil.gson().fromJson(array.toString(), new TypeToken<List<LabelModel>>() {
                }.getType());
                if (list != null && list.size() != 0)
                    mRootView.showLabelList(position, params, list);
            }

            @Override
            public void callBackError(int code, String msg) {
                mRootView.hidenDialog();
                CommonUtil.makeText(msg);
            }
        });
    }

    /**
     * Expects obj to be an array of arrays and flattens it into one list, adding a blank
     * LabelModel after every non-empty inner array as a group marker. For example, [[A,B],[],[C]]
     * gives A, B, blank, C, blank, and the empty middle group adds no marker.
     */
    public void getGradeSubjectList(int position, int params) {
        mRootView.showDialog("加载中");
        mModel.getGradeSubjectList(new HashMap<>()).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject obj) {
                mRootView.hidenDialog();
                JSONArray array = obj.optJSONArray("obj");
                if (array == null || array.length() == 0)
                    return;
                int count = array.length();
                List<LabelModel> labelModels = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Entries that are not arrays, or are empty, add nothing.
                    JSONArray subArray = array.optJSONArray(i);
                    if (subArray == null || subArray.length() == 0)
                        continue;
                    int subCount = subArray.length();
                    for (int j = 0; j < subCount; j++) {
                        // Fields are copied by hand rather than through Gson; optString and optInt
                        // supply defaults for absent keys.
                        JSONObject object = subArray.optJSONObject(j);
                        LabelModel labelModel = new LabelModel();
                        labelModel.setCode(object.optString("code"));
                        labelModel.setName(object.optString("name"));
                        labelModel.setPeriodCode(object.optString("periodCode"));
                        labelModel.setSubjectCode(object.optString("subjectCode"));
                        labelModel.setSubjectNo(object.optInt("subjectNo"));
                        labelModels.add(labelModel);
                    }
                    // empty entry separates the groups
                    labelModels.add(new LabelModel());
                }
                // Unlike the other loaders, the view is called even when every inner array was
                // empty, and in that case it receives an empty list.
                mRootView.showGradeSubjectList(position, params, labelModels);
            }

            @Override
            public void callBackError(int code, String msg) {
                mRootView.hidenDialog();
                CommonUtil.makeText(msg);
            }
        });
    }
}
