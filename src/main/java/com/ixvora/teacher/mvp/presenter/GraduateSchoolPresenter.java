/*
 * Loads one page of graduate schools matching a name and hands the rows to the view. getSchoolList
 * sends the name, page number and a fixed page size to the model. The response is piped through
 * ApiTransformer.norTransformer and an ErrorHandleSubscriber. The rows are unpacked from the "obj"
 * array into a list of JSONObject. A loading dialog covers the request and is hidden in both
 * callbacks.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 毕业院校
 */
@ActivityScope
public class GraduateSchoolPresenter extends BasePresenter<GraduateSchoolContract.Model, GraduateSchoolContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Fixed page size sent as "pagesize"; callers control only the page number, so page 3 asks for
     * rows 21 to 30.
     */
    private int pageSize = 10;

    @Inject
    public GraduateSchoolPresenter(GraduateSchoolContract.Model model, GraduateSchoolContract.View rootView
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

    /**
     * 获取毕业院校的列表
     * @param name
     * @param pageno
     */
    public void getSchoolList(String name, int pageno) {
        // The dialog is hidden in both callbacks, so it never outlives the request.
        mRootView.showDialog("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // pageno is passed through unchanged; this class keeps no paging state between calls.
        map.put("pageno", pageno);
        map.put("pagesize", pageSize);
        mModel.getSchoolList(map)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        mRootView.hidenDialog();
                        // A missing "obj" key yields null from optJSONArray instead of throwing.
                        JSONArray jsonArray = jsonObject.optJSONArray("obj");
                        // When the array is missing or empty the view is not called at all, so
                        // whatever list it already shows stays as it is.
                        if (jsonArray != null && jsonArray.length() != 0) {
                            List<JSONObject> list = new ArrayList<>();
                            int n = jsonArray.length();
                            for(int i = 0; i < n; i++){
                                // optJSONObject returns null for an element that is not an object,
                                // so the list can hold nulls in those positions.
                                list.add(jsonArray.optJSONObject(i));
                            }
                            mRootView.showSchoolList(list);
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        // Errors only hide the dialog and toast the message; the view's list is
                        // left untouched.
                        mRootView.hidenDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }
}
