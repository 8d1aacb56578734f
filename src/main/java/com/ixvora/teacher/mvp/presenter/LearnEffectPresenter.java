/*
 * Serves several learning-effect screens from one presenter. The constructor checks which of four
 * view interfaces the injected root view implements and keeps it in the matching field. Each load
 * method asks the model for an observable, passes it through ApiTransformer.norTransformer bound
 * to the root view, and subscribes with an ErrorHandleSubscriber built on the injected error
 * handler. The success and error callbacks unpack the JSON envelope and push results to whichever
 * view field is set. getFilterList builds filter tags locally without any request, while
 * notifyStudent and loadStudentNoteList wrap their requests in a progress dialog that both
 * callbacks close. mErrorHandler is set by field injection after construction, so the load methods
 * must run only after injection has finished.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.R;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scoped per activity component, so the view role chosen in the constructor stays fixed for as
 * long as that component lives.
 */
@ActivityScope
public class LearnEffectPresenter extends BasePresenter<LearnEffectContract.Model, LearnEffectContract.View> {

    /**
     * Filled by field injection after the constructor returns, and cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * At most one of these four fields is non-null; methods check the field for their own screen,
     * so calls aimed at another screen's view do nothing in their callbacks.
     */
    private LearnEffectContract.ASView asView;
    private LearnEffectContract.AVSView avsView;
    private LearnEffectContract.AVTiew avTiew;
    private LearnEffectContract.TVView tvView;

    /**
     * The base class keeps the model and root view as mModel and mRootView; the role fields are
     * derived from the root view once, here.
     */
    @Inject
    public LearnEffectPresenter(LearnEffectContract.Model model, LearnEffectContract.View rootView) {
        super(model, rootView);
        // The chain stops at the first match in the order ASView, AVSView, AVTiew, TVView, so a
        // view implementing several of these interfaces is treated only as the earliest one, and a
        // view implementing none leaves all four fields null.
        if (rootView instanceof LearnEffectContract.ASView) {
            this.asView =  (LearnEffectContract.ASView) rootView;
        } else if (rootView instanceof LearnEffectContract.AVSView) {
            this.avsView =  (LearnEffectContract.AVSView) rootView;
        } else if (rootView instanceof LearnEffectContract.AVTiew) {
            this.avTiew =  (LearnEffectContract.AVTiew) rootView;
        } else if (rootView instanceof LearnEffectContract.TVView) {
            this.tvView =  (LearnEffectContract.TVView) rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler once the
        // screen is gone.
        this.mErrorHandler = null;
    }

    /**
     * 过滤器数据加载
     */
    public void getFilterList(int status, String range) {
        // Logs the incoming selection at error level before anything is built.
        CommonLog.e(status + "=====" + range);
        // Only an AVTiew screen shows filters; for any other root view the call builds nothing and
        // returns.
        if (avTiew != null) {
            // LinkedHashMap keeps insertion order, so the view receives the completion-status
            // group before the score-band group.
            Map<String, List<FilterTagModel>> filterMap = new LinkedHashMap<>();
            List<FilterTagModel> statusList = new ArrayList<>();
            // status checks exactly one tag when it is 0, 1 or 2 and none for any other value; for
            // example status 1 checks only the FINISH tag.
            statusList.add(new FilterTagModel("全部","ALL",0,status==0));
            statusList.add(new FilterTagModel("已完成","FINISH",1,status==1));
            statusList.add(new FilterTagModel("未完成","UNFINISH",2,status==2));
            filterMap.put("完成情况",statusList);


            List<FilterTagModel> lvTagModelList = new ArrayList<>();
            // Each score band carries min and max bounds, and range must match a band's label text
            // exactly: "0-100" checks the ALL band, "70-80" checks LV3, and a null or differently
            // formatted string such as "70 - 80" checks none.
            FilterTagModel lv = new FilterTagModel("全部","ALL");
            lv.setMin(0);
            lv.setMax(100);
            lv.setChecked("0-100".equals(range));
            FilterTagModel lv1 = new FilterTagModel("0-60","LV1");
            lv1.setMin(0);
            lv1.setMax(60);
            lv1.setChecked("0-60".equals(range));
            FilterTagModel lv2 = new FilterTagModel("60-70","LV2");
            // Neighbouring bands share a boundary value (60 is LV1's max and LV2's min); which
            // band a boundary score belongs to is left to whoever reads min and max.
            lv2.setMin(60);
            lv2.setMax(70);
            lv2.setChecked("60-70".equals(range));
            FilterTagModel lv3 = new FilterTagModel("70-80","LV3");
            lv3.setMin(70);
            lv3.setMax(80);
            lv3.setChecked("70-80".equals(range));
            FilterTagModel lv4 = new FilterTagModel("80-90","LV4");
            lv4.setMin(80);
            lv4.setMax(90);
            lv4.setChecked("80-90".equals(range));
            FilterTagModel lv5 = new FilterTagModel("90-100","LV5");
            lv5.setMin(90);
            lv5.setMax(100);
            lv5.setChecked("90-100".equals(range));

            lvTagModelList.add(lv);
            lvTagModelList.add(lv1);
            lvTagModelList.add(lv2);
            lvTagModelList.add(lv3);
            lvTagModelList.add(lv4);
            lvTagModelList.add(lv5);
            filterMap.put("分数段",lvTagModelList);
            // The view gets the two-group map; no request is sent to the model.
            avTiew.showFilterInfo(filterMap);

        }
    }

    /************************************** 课程效果-作业情况 ************************************************/
    public void loadLearnEffectSummaryOfAssistant(JSONObject params) {
        // asView is reached here without a check, so this method presumes an ASView root view.
        asView.showLoading();
        // The same summary endpoint also backs loadLearnEffectSummary and
        // loadLearnEffectSummaryOfAssistantOfTest; the three differ only in which view receives
        // the result.
        mModel.loadTeacherViewClassSummary(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if (asView != null) {
                            // Passes the obj member without looking at the envelope code;
                            // optJSONObject gives null when obj is missing or not an object, and
                            // the view receives that null.
                            asView.showLearnEffectSummary(data.optJSONObject("obj"));
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        // Toasts the message first, then switches the screen to its error state.
                        CommonUtil.makeText(message);
                        if (asView != null) {
                            asView.showError();
                        }
                    }
                });
    }
    /************************************** /课程效果-作业情况 ************************************************/

    /************************************** 课程效果-班课列表 ************************************************/
    /**
     * 课程效果汇总
     */
    public void loadLearnEffectSummary(JSONObject params) {
        // Unlike loadLearnEffectClassList, this summary request shows no loading indicator first.
        mModel.loadTeacherViewClassSummary(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        // Only a TVView screen receives this summary; for other root views the
                        // response is dropped.
                        if (tvView != null) {
                            tvView.showLearnEffectSummary(data.optJSONObject("obj"));
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        CommonUtil.makeText(message);
                        if (tvView != null) {
                            tvView.showError();
                        }
                    }
                });
    }

    /**
     * 课程效果-班课列表
     */
    public void loadLearnEffectClassList(JSONObject params) {
        // tvView is reached here without a check, so this method presumes a TVView root view.
        tvView.showLoading();
        mModel.loadTeacherViewClassList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if(tvView != null) {
                            // Transport success is not enough: only when the body's code field is
                            // the string "0" is the list shown.
                            if ("0".equals(data.optString("code"))) {
                                JSONArray array = data.optJSONArray("obj");
                                // A missing obj array and an empty one both end in showEmpty
                                // rather than an empty list.
                                if (array == null || array.length() == 0) {
                                    tvView.showEmpty();
                                } else {
                                    int length = array.length();
                                    List<JSONObject> classStatuList = new ArrayList<>();
                                    for (int i = 0; i < length; i++) {
                                        // optJSONObject yields null for a non-object entry, so the
                                        // list keeps the array's length and order and may hold
                                        // null items.
                                        classStatuList.add(array.optJSONObject(i));
                                    }
                                    tvView.showLearnEffectClassList(classStatuList);
                                }
                            } else {
                                // Non-zero codes go through this subscriber's own callBackError,
                                // so they produce the same toast and error state as a transport
                                // failure.
                                callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                            }
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        CommonUtil.makeText(message);
                        if (tvView != null) {
                            tvView.showError();
                        }
                    }
                });

    }
    /************************************** /课程效果-班课列表 ************************************************/

    /************************************** 课程效果-班课下的学生列表接口 ************************************************/
    public void loadLearnEffectStudentList(JSONObject params) {
        // avsView is reached here without a check, so this method presumes an AVSView root view.
        avsView.showLoading();
        mModel.loadAssistantViewStudentList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if (avsView != null) {
                            if ("0".equals(data.optString("code"))) {
                                JSONObject infoObj = data.optJSONObject("obj");
                                // obj carries the student list together with reminder data; num
                                // falls back to 0 and remind to false when the keys are absent.
                                if (infoObj != null) {
                                    String reportUrl = infoObj.optString("reportUrl");
                                    int remindCount = infoObj.optInt("num");
                                    boolean remindReport = infoObj.optBoolean("remind");
                                    JSONArray array = infoObj.optJSONArray("list");
                                    if (array == null || array.length() == 0) {
                                        avsView.showEmpty();
                                    } else {
                                        int length = array.length();
                                        List<JSONObject> studentList = new ArrayList<>();
                                        for (int i = 0; i < length; i++) {
                                            studentList.add(array.optJSONObject(i));
                                        }
                                        avsView.showLearnEffectStudentList(studentList);
                                    }
                                    // Reminder state is pushed after the list or empty state, so
                                    // it is refreshed even when there are no students.
                                    avsView.showRemindReportAndCount(remindReport, remindCount);
                                } else {
                                    // A "0" code without an obj object is also treated as an
                                    // error, passing code 0 and the body's message.
                                    callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                                }
                            } else {
                                callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                            }
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        CommonUtil.makeText(message);
                        if (avsView != null) {
                            avsView.showError();
                        }
                    }
                });
    }
    /************************************** /课程效果-班课下的学生列表接口 ************************************************/

    /************************************** 测试评估-各班测试数据汇总 ************************************************/
    public void loadLearnEffectSummaryOfAssistantOfTest(JSONObject params) {
        // No loading indicator, and failures only toast, so the test summary screen keeps its
        // current content on error.
        mModel.loadTeacherViewClassSummary(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        // Only an AVTiew root view receives the test summary; obj is passed
                        // without checking the envelope code.
                        if (avTiew != null) {
                            avTiew.showTestEffectSummary(data.optJSONObject("obj"));
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        CommonUtil.makeText(message);
                    }
                });
    }
    /************************************** /测试评估-各班测试数据汇总 ************************************************/
    
    /************************************** 课程效果-测试评估班课下的学生列表接口 ************************************************/
    public void loadLearnEffectStudentListOfTest(JSONObject params) {
        // Same envelope handling as loadLearnEffectStudentList, but this AVTiew variant also
        // forwards reportUrl to the view.
        avTiew.showLoading();
        mModel.loadAssistantViewStudentList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        if (avTiew != null) {
                            if ("0".equals(data.optString("code"))) {
                                JSONObject infoObj = data.optJSONObject("obj");
                                if (infoObj != null) {
                                    String reportUrl = infoObj.optString("reportUrl");
                                    // optString makes reportUrl a non-null string even when the
                                    // key is absent, and num falls back to 0 here explicitly.
                                    int remindCount = infoObj.optInt("num", 0);
                                    boolean remindReport = infoObj.optBoolean("remind");
                                    JSONArray array = infoObj.optJSONArray("list");
                                    if (array == null || array.length() == 0) {
                                        avTiew.showEmpty();
                                    } else {
                                        List<JSONObject> studentList = new ArrayList<>();
                                        int length = array.length();
                                        for (int i = 0; i < length; i++) {
                                            studentList.add(array.optJSONObject(i));
                                        }
                                        avTiew.showTestEffectStudentList(studentList);
                                    }
                                    // Runs after the list or empty state and carries reportUrl
                                    // along with the remind flag and count.
                                    avTiew.showRemindReportAndCount(remindReport, remindCount, reportUrl);
                                } else {
                                    callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                                }
                            } else {
                                callBackError(Integer.valueOf(data.optString("code")), data.optString("message"));
                            }
                        }
                    }

                    // Serves both transport failures and the rerouted non-zero or missing-obj
                    // cases above.
                    @Override
                    public void callBackError(int code, String message) {
                        CommonUtil.makeText(message);
                        if (avTiew != null) {
                            avTiew.showError();
                        }

                    }
                });
    }

    /************************************** /课程效果-测试评估班课下的学生列表接口 ************************************************/

    public void notifyStudent(String studentCode, int resourceType) {
        // The progress dialog goes to whichever of the two student-list views is set; both
        // callbacks close it the same way.
        if (avsView != null) {
            avsView.showDialog("请稍后...");
        }
        if (avTiew != null) {
            avTiew.showDialog("请稍后...");
        }
        JSONObject params = new JSONObject();
        try {
            params.put("code", studentCode);
            // type stays 0 when resourceType matches none of the listed drawable ids, and the
            // request is still sent with that 0.
            int type = 0;
            switch (resourceType) {
                // The caller passes a drawable resource id, and each listed id maps to a fixed
                // numeric type; for example R.drawable.course_jmc_icon gives 2 and
                // R.drawable.course_fbks_final_icon gives 15.
                case  R.drawable.course_kchf_icon:
                    type = 8;
                    break;
                case  R.drawable.course_khzy_icon:
                    type = 7;
                    break;
                case R.drawable.course_jy_icon:
                    type = 6;
                    break;
                case R.drawable.course_xsbj_icon:
                    type = 5;
                    break;
                case R.drawable.course_xgbj_icon:
                    type = 4;
                    break;
                case R.drawable.course_cmc_icon:
                    type = 3;
                    break;
                case R.drawable.course_jmc_icon:
                    type = 2;
                    break;
                case R.drawable.course_lskj_icon:
                    type = 1;
                    break;
                case R.drawable.course_fbks_mid_icon:
                    type = 14;
                    break;
                case R.drawable.course_fbks_final_icon:
                    type = 15;
                    break;
            }
            params.put("resourceType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.notifyStudent(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {

                    @Override
                    public void callBackSuccess(JSONObject data) {
                        // The body's code is not checked; any response that reaches success shows
                        // the notified toast.
                        CommonUtil.makeText("已通知");
                        if (avsView != null) {
                            avsView.hidenDialog();
                        }
                        if (avTiew != null) {
                            avTiew.hidenDialog();
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        CommonUtil.makeText(message);
                        // Failure closes the dialog exactly as success does, so either outcome
                        // leaves no dialog open.
                        if (avsView != null) {
                            avsView.hidenDialog();
                        }
                        if (avTiew != null) {
                            avTiew.hidenDialog();
                        }
                    }
                });
    }
    /*******************助教查看学生笔记*********************/
    public void loadStudentNoteList(String studentCode, String strand){
        // avsView is reached here without a check, so this method presumes an AVSView root view;
        // the empty text still opens the progress dialog.
        avsView.showDialog("");
        JSONObject params = new JSONObject();
        try {
            // studentCode goes out under the key code, and strand under the key studentCode.
            params.put("code", studentCode);
            params.put("studentCode", strand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.loadStudentNoteList(params)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject data) {
                        // Only obj is checked, not the envelope code; a null obj or a non-AVSView
                        // root view skips the list, but the dialog is still hidden below.
                        JSONObject object = data.optJSONObject("obj");
                        if(avsView != null && object != null){
                            // Viewed note urls come first and unviewed ones follow, each in array
                            // order, so two viewed notes and one unviewed note give three urls
                            // with the unviewed one last.
                            List<String> list = new ArrayList<>();
                            JSONArray readedArray = object.optJSONArray("noteViewList");
                            if (readedArray != null && readedArray.length() != 0) {
                                int length = readedArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject obj = readedArray.optJSONObject(i);
                                    String url = obj.optString("url");
                                    list.add(url);
                                }
                            }
                            JSONArray unReadArray = object.optJSONArray("noteUnviewList");
                            if (unReadArray != null && unReadArray.length() != 0) {
                                int length = unReadArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject obj = unReadArray.optJSONObject(i);
                                    String url = obj.optString("url");
                                    list.add(url);
                                }
                            }
                            // Called even when both arrays are missing, in which case the view
                            // gets an empty list.
                            avsView.showStudentNoteList(list);
                        }
                        // Kept outside the obj check so that every successful response closes the
                        // dialog.
                        if (avsView != null) {
                            avsView.hidenDialog();
                        }
                    }

                    @Override
                    public void callBackError(int code, String message) {
                        // Toasts the message and closes the dialog, leaving the current note
                        // display unchanged.
                        CommonUtil.makeText(message);
                        if (avsView != null){
                            avsView.hidenDialog();
                        }
                    }
                });
    }
}
