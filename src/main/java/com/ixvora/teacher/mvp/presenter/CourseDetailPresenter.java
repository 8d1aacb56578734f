/*
 * Loads course-detail data from the model and hands it to one of six view sub-interfaces, chosen
 * once in the constructor by the runtime type of the root view. Each load method shows loading on
 * its own sub-view and runs a model request through ApiTransformer.norTransformer bound to the
 * root view. It then subscribes with an ErrorHandleSubscriber that carries the shared error
 * handler. On success the response's "obj" object goes to the sub-view; on failure a toast shows
 * the message and the sub-view shows its error state. Some handlers also send any "code" other
 * than "0" into the error path.
 */
package com.ixvora.teacher.mvp.presenter;

import android.app.Application;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.imageloader.ImageLoader;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CourseDetailPresenter
        extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * At most one of these six references is non-null, set by the constructor, and each load
     * method works with only its own one.
     */
    private CourseDetailContract.CBView cbView;
    private CourseDetailContract.CRView crView;
    private CourseDetailContract.SLView slView;
    private CourseDetailContract.SLDView sldView;
    private CourseDetailContract.CTView ctView;
    private CourseDetailContract.TRFView trfView;

    @Inject
    public CourseDetailPresenter(CourseDetailContract.Model model, CourseDetailContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The checks run in this order and stop at the first match. A root view that implements
        // both CBView and CRView is stored only as cbView, and crView stays null; if none match,
        // all six stay null.
        if (rootView instanceof CourseDetailContract.CBView) {
            this.cbView = (CourseDetailContract.CBView) rootView;
        }else if (rootView instanceof CourseDetailContract.CRView) {
            this.crView = (CourseDetailContract.CRView) rootView;
        }else if (rootView instanceof CourseDetailContract.SLView) {
            this.slView = (CourseDetailContract.SLView) rootView;
        }else if (rootView instanceof CourseDetailContract.SLDView) {
            this.sldView = (CourseDetailContract.SLDView) rootView;
        }else if (rootView instanceof CourseDetailContract.CTView) {
            this.ctView = (CourseDetailContract.CTView) rootView;
        }else if (rootView instanceof CourseDetailContract.TRFView) {
            this.trfView = (CourseDetailContract.TRFView) rootView;
        }
    }

    @Override
    public void onDestroy() {
        // Only the injected collaborators are cleared; the six sub-view references keep pointing
        // at the root view.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

  /**
   * 任务管理课后库
   */
  public void loadTaskCourseDetail(JSONObject param) {
      // The root view must implement CTView, because showLoading is called on ctView before any
      // null check. Each load method below has the same requirement for its own sub-view.
      ctView.showLoading();
      mModel.loadTaskFunctionList(param)
              .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
              .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                   @Override
                   public void callBackSuccess(JSONObject object) {
                       if (ctView != null) {
                           // optJSONObject returns null when "obj" is absent or not an object, so
                           // showCourseResource can receive null.
                           ctView.showCourseResource(object.optJSONObject("obj"));
                       }
                   }

                   @Override
                   public void callBackError(int errCode, String message) {
                        // The toast is shown whether or not ctView is set; only the view update is
                        // guarded.
                        CommonUtil.makeText(message);
                       if (ctView != null) {
                           ctView.showError();
                       }
                   }
              });
    }

  /**
   * 课前备课
   */
    public void loadAssisantCourseBeforeDetail(JSONObject param) {
        cbView.showLoading();
        // The before-class and after-class loads call the same model method, so the request
        // parameters alone decide which data comes back; only the target view differs.
        mModel.loadAssisantFunctionList(param)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject object) {
                        if (cbView != null) {
                            cbView.showCourseResource(object.optJSONObject("obj"));
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String message) {
                        CommonUtil.makeText(message);
                        if (cbView != null) {
                            cbView.showError();
                        }
                    }
                });
    }
    /**
     * 课后辅导
     */
    public void loadAssisantCourseAfterDetail(JSONObject param) {
        crView.showLoading();
        mModel.loadAssisantFunctionList(param)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject object) {
                        if (crView != null) {
                            crView.showCourseResource(object.optJSONObject("obj"));
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String message) {
                        CommonUtil.makeText(message);
                        if (crView != null) {
                            crView.showError();
                        }
                    }
                });
    }
    /**
     * 学习统计
     */
    public void loadStudentLearnInfo(JSONObject param) {
        slView.showLoading();
        mModel.loadCourseStudentRateOfOut(param)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject object) {
                        if (slView != null) {
                            // This success handler does not read the response's "code" field, so
                            // any response that reaches it is shown.
                            slView.showStudentLearnSummary(object.optJSONObject("obj"));
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String message) {
                        CommonUtil.makeText(message);
                        if (slView != null) {
                            slView.showError();
                        }
                    }
                });
    }
    /**
     * 学习详情
     */
    public void loadStudentLearnInfoList(JSONObject param) {
        sldView.showLoading();
        mModel.loadCourseStudentLearnInfo(param)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject object) {
                        // A response counts as success only when "code" is the string "0", and
                        // optString gives "" for a missing code, which fails the check. For
                        // example, code "1" with message "no data" goes to callBackError(404, "no
                        // data"), which toasts the message and shows the error state.
                        if ("0".equals(object.optString("code"))) {
                            if (sldView != null) {
                                sldView.showStudentLearnInfoList(object.optJSONObject("obj"));
                            }
                        }else {
                            callBackError(404, object.optString("message"));
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String message) {
                        // errCode is not read here, so the 404 passed above does not change what
                        // happens.
                        CommonUtil.makeText(message);
                        if (sldView != null) {
                            sldView.showError();
                        }
                    }
                });
    }
    /**
     * 测试报告刷新
     */
    public void loadTestReportList(JSONObject param) {
        trfView.showLoading();
        mModel.loadTestReportList(param)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject object) {
                        if ("0".equals(object.optString("code"))) {
                            if (trfView != null) {
                                trfView.showTestReportList(object.optJSONObject("obj"));
                            }
                        }else {
                            callBackError(404, object.optString("message"));
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String message) {
                        CommonUtil.makeText(message);
                        if (trfView != null) {
                            trfView.showError();
                        }
                    }
                });
    }
    /**
     * Requests the test report URL and opens it in the web view when the server reports it ready.
     */
    public void loadWebUrl(boolean isLive, String liveID, int paperId, int type) {
        // Shows a dialog with an empty message, which both handlers hide, but only while trfView
        // is non-null.
        trfView.showDialog("");
        JSONObject param = new JSONObject();
        try {
            param.put("dataType", type);
            // The same liveID goes under a different key per mode: isLive true sends liveCode with
            // userType 0, and false sends lessonCode with userType 1. For example, (false, "L1",
            // 5, 2) gives dataType 2, lessonCode "L1", serverType 1, testType 5 and userType 1.
            if (isLive) {
                param.put("liveCode", liveID);
            }else{
                param.put("lessonCode", liveID);
            }
            param.put("serverType", 1);
            param.put("testType", paperId);
            param.put("userType", isLive ? 0 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mModel.loadTestReportURL(param)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject object) {
                        // When trfView is null the whole result is dropped, including the error
                        // path.
                        if (trfView != null) {
                            trfView.hidenDialog();
                            if ("0".equals(object.optString("code")) && object.optJSONObject("obj") != null) {
                                JSONObject dataobj = object.optJSONObject("obj");
                                // Only serverStatus 1 opens the web view. Any other status, or a
                                // missing one (optInt then gives 0), closes the dialog with
                                // nothing else shown.
                                if (dataobj != null && 1 == dataobj.optInt("serverStatus")) {
                                    trfView.showWebView(dataobj.optString("url"));
                                }
                            }else {
                                // A code other than "0" and a missing "obj" both land here with
                                // the server's message, and callBackError then calls hidenDialog
                                // again.
                                callBackError(404, object.optString("message"));
                            }
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String message) {
                        // In this handler the toast is shown only while trfView is non-null.
                        if (trfView != null) {
                            trfView.hidenDialog();
                            CommonUtil.makeText(message);
                        }
                    }
                });
    }

}
