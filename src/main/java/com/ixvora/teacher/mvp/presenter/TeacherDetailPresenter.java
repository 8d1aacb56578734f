/*
 * Fetches the task entrance data for one code and shows it in the view. getTaskEntrance puts the
 * code in a request map and receives a raw JSONObject from the model through ApiTransformer. When
 * the response code reads "0", it turns the "obj" member into a TeacherTaskEntrance with Gson. All
 * dependencies come through the constructor, and onDestroy clears each of them after the base
 * teardown.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.course.entrance.TeacherTaskEntrance;
import com.ixvora.teacher.mvp.contract.TeacherDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class TeacherDetailPresenter extends BasePresenter<TeacherDetailContract.Model, TeacherDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Constructor injection supplies all six values at once, so every field is set before any
     * method can run, and the factory needs no separate field step.
     */
    @Inject
    public TeacherDetailPresenter(TeacherDetailContract.Model model, TeacherDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getTaskEntrance(String code) {
        // The loading state is shown before the request so the view reflects it while the model
        // works.
        mRootView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        mModel.getTaskEntranceList(map)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        // Only a response whose code field reads "0" is converted; a missing key
                        // or any other code leaves this callback without passing data or an error
                        // to the view.
                        if (jsonObject.optString("code").equals("0")) {
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            // The nested object is turned back into text and parsed by the shared
                            // Gson instance, with the TypeToken supplying TeacherTaskEntrance as
                            // the target type.
                            TeacherTaskEntrance teacherTaskEntrance = GsonUtil.gson().fromJson(obj.toString(), new TypeToken<TeacherTaskEntrance>() {
                            }.getType());
                            mRootView.callBackTaskEntranceData(teacherTaskEntrance);
                        }
                    }

                    @Override
                    public void callBackError(int logicCode, String errorMsg) {
                            // Only the view's error state is set here; the error message is not
                            // shown.
                            mRootView.showError();
                    }
                });
    }
}
