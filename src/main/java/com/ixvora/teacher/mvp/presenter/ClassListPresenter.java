/*
 * Loads the course list for one course type, user type and product code, and hands it to the
 * class-list view. getCourseData shows loading and puts the three arguments into a request map for
 * the model. The JSON reply passes through ApiTransformer.norTransformer into an
 * ErrorHandleSubscriber built with the injected error handler. The collaborators stay in fields
 * until onDestroy drops them, so a request started after that gets a null error handler.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.course.CourseModel;
import com.ixvora.teacher.mvp.contract.ClassListContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class ClassListPresenter extends BasePresenter<ClassListContract.Model, ClassListContract.View> {

    /**
     * Given to each ErrorHandleSubscriber so request failures go through the shared error
     * handling; nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All six collaborators arrive by constructor injection: model and view go to BasePresenter,
     * and the other four are kept in this class's fields.
     */
    @Inject
    public ClassListPresenter(ClassListContract.Model model,
                              ClassListContract.View rootView,
                              RxErrorHandler handler,
                              Application application,
                              ImageLoader imageLoader,
                              AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references held here are dropped so the presenter
        // stops holding the application and the other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The request map always carries exactly these three keys, with the two ints boxed as Integer
     * values.
     */
    public void getCourseData(int courseType, int userType, String productCode) {

        HashMap<String, Object> paramsClassIds = new HashMap<>();

        mRootView.showLoading();

        paramsClassIds.put("courseType", courseType);
        paramsClassIds.put("userType", userType);
        paramsClassIds.put("productCode", productCode);
        mModel.getCourseList(paramsClassIds).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // Only a reply whose code reads the string "0" is parsed. optString yields an
                // empty string when code is missing, so such a reply, like any other code, takes
                // no branch here and the view gets no course callback.
                if (jsonObject.optString("code").equals("0")) {

                    JSONArray mObj = jsonObject.optJSONArray("obj");
                    // A missing or empty obj array reaches the view as null, not as an empty list,
                    // so callBackCourseData must accept null; for example {"code":"0","obj":[]}
                    // leads to callBackCourseData(null).
                    if (mObj == null || mObj.length() == 0) {
                        mRootView.callBackCourseData(null);
                        return;
                    }
                    // The array is turned back into text and read by the shared Gson; the
                    // anonymous TypeToken keeps the List<CourseModel> element type that a plain
                    // class literal would lose.
                    List<CourseModel> lessons = GsonUtil.gson().fromJson(mObj.toString(), new TypeToken<List<CourseModel>>() {
                    }.getType());
                    CommonLog.d(lessons.size());
                    mRootView.callBackCourseData(lessons);
                }
            }

            @Override
            public void callBackError(int code, String msg) {
                // On failure the view enters its error state and the handler's message is passed
                // to CommonUtil.makeText for the user.
                mRootView.showError();
                CommonUtil.makeText(msg);
            }
        });
    }
}
