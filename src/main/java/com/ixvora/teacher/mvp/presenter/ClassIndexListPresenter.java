/*
 * Loads the lesson list for a course code and passes it to the view as parsed objects. It takes
 * all collaborators through its constructor rather than through fields, and sets them to null in
 * onDestroy. getLessonList shows loading and requests through the model with the shared
 * transformer, then reads the raw JSON reply itself. Only a "0" code is treated as success, and
 * the obj array is converted with Gson.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.course.LessonModel;
import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 课程目录列表
 */
@ActivityScope
public class ClassIndexListPresenter extends BasePresenter<ClassIndexListContract.Model,ClassIndexListContract.View> {
    /**
     * Held for the subscriber in getLessonList; it becomes null in onDestroy, so a request started
     * afterwards subscribes with no handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClassIndexListPresenter(ClassIndexListContract.Model model, ClassIndexListContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                   AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Loading is shown before the request is built, so the view enters its loading state even if
     * the request fails at once.
     */
    public void getLessonList(String code){
        mRootView.showLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("code",code);
        mModel.getLessonList(map).compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject json) {
                        // Only a code field equal to "0" counts as success. Any other code, or a
                        // missing one, returns without any call to the view.
                        if(json.optString("code").equals("0")){
                            JSONArray jsonarr = json.optJSONArray("obj");
                            // optJSONArray gives null when obj is missing or not an array;
                            // replacing that with an empty array means the view receives an empty
                            // list rather than null.
                            if (jsonarr == null) {
                                jsonarr = new JSONArray();
                            }
                            // The array is converted to text because Gson parses JSON text, not
                            // org.json objects. The TypeToken keeps the generic element type, so
                            // each item becomes a LessonModel.
                            List<LessonModel> list = GsonUtil.gson().fromJson(jsonarr.toString(), new TypeToken<List<LessonModel>>(){}.getType());
                            CommonLog.d(list.size());
                            mRootView.callBackLessonData(list);
                        }
                    }

                    // Logs the code and the message together, then switches the view to its error
                    // state; no toast is shown here.
                    @Override
                    public void callBackError(int code, String msg) {
                        CommonLog.d("getLessonList---"+code+msg);
                        mRootView.showError();
                    }
                });
    }
}
