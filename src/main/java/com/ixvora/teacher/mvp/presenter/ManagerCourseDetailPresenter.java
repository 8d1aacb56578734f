/*
 * Requests task entrance data for a lesson plan and passes the parsed result to the view. Every
 * dependency arrives through the constructor. getTaskEntrance shows the loading state, then sends
 * the plan code under the key "code" through the shared transformer. On success it reads the
 * response's own "code" field: only "0" leads to a parse of "obj" into TeacherTaskEntrance and a
 * call to callBackTaskEntranceData. A transport error shows a toast and the view's error state,
 * and onDestroy releases the stored dependencies.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.course.entrance.TeacherTaskEntrance;
import com.ixvora.teacher.mvp.contract.ManagerCourseDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ManagerCourseDetailPresenter extends BasePresenter<ManagerCourseDetailContract.Model, ManagerCourseDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ManagerCourseDetailPresenter(ManagerCourseDetailContract.Model model, ManagerCourseDetailContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getTaskEntrance(String lessonPlanCode){
        mRootView.showLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("code",lessonPlanCode);
        // The plan code is sent as a map, not as a JSON string.
        this.mModel.getTaskEntranceList(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject object) {
                        // optString does not throw when the key is missing, so a missing code
                        // simply fails the comparison below.
                        String code = object.optString("code");
                        // Any code other than "0" leaves the view without a data or error callback
                        // from this subscriber.
                        if(code.equals("0")){
                            // obj must be a JSON object for the parse below to produce an
                            // entrance.
                            JSONObject obj = object.optJSONObject("obj");
                            Gson gson = GsonUtil.gson();
                            // Converting obj to text lets Gson map the org.json data onto
                            // TeacherTaskEntrance; for a non-generic type, this TypeToken resolves
                            // to the class itself.
                            TeacherTaskEntrance entrance = gson.fromJson(obj.toString(),new TypeToken<TeacherTaskEntrance>(){}.getType());
                            mRootView.callBackTaskEntranceData(entrance);
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        // The toast shows the error message, then the view switches to its error
                        // state; the loading state started above is not cleared here.
                        CommonUtil.makeText(message);
                        mRootView.showError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
