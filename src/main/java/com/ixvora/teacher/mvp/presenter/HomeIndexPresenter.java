/*
 * Home-screen presenter that loads courses, renewal rates, a failed-course count and calendar
 * class data through the model, and pushes each result to whichever sub-view the root view
 * implements. It also prepares the instant-messaging client: it fetches a chat token, connects
 * with it, and registers user, group and group-member providers with the IM SDK. Each provider
 * returns at once with a default or empty value, then fills the IM caches and the local database
 * when the server replies. The IM part is driven by initIMAndConnect; the data loaders can be
 * called in any order.
 */
package com.ixvora.teacher.mvp.presenter;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.course.CourseModel;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.CalendarTabMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.ClassDetailMode;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.CustomGroupInfo;
import io.rong.imkit.model.CustomUserInfo;
import io.rong.imkit.utils.ThreadManager;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class HomeIndexPresenter extends BasePresenter<HomeIndexContract.Model, HomeIndexContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber built here; onDestroy sets it to null, so requests
     * started after that get a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private HomeIndexContract.CourseView mCourseView;
    private HomeIndexContract.RenewView mRenewView;
    private HomeIndexContract.MineView mMineView;
    private HomeIndexContract.CalendarView mCalendarView;
    private RongIM.IGroupMemberCallback mCallback;

    /**
     * The root view is cast to each sub-view interface it implements, and the other view fields
     * stay null. A loader must only be called from a screen whose view implements the interface
     * that loader reports to.
     */
    @Inject
    public HomeIndexPresenter(HomeIndexContract.Model model, HomeIndexContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
        if(rootView instanceof HomeIndexContract.CourseView){
            this.mCourseView=(HomeIndexContract.CourseView)rootView;
        }
        if(rootView instanceof HomeIndexContract.RenewView){
            this.mRenewView=(HomeIndexContract.RenewView)rootView;
        }
        if(rootView instanceof HomeIndexContract.MineView){
            this.mMineView=(HomeIndexContract.MineView)rootView;
        }
        if(rootView instanceof HomeIndexContract.CalendarView){
            this.mCalendarView=(HomeIndexContract.CalendarView)rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    	this.mErrorHandler = null;
    }

    /**
     * Requests one page of three courses. When the server answers with code "0", the view is first
     * given null, which clears it, and then the parsed list. If "obj" is missing, the view keeps
     * only the null. Any other code leaves the view unchanged.
     */
    public void getCourseData(int courseType,int userType,int pageNum){
        HashMap<String,Object> map = new HashMap<>();
        mCourseView.showLoading();
        map.put("courseType",courseType);
        map.put("userType",userType);
        map.put("pageNum",pageNum);
        map.put("pageSize", 3);
        mModel.getCourseList(map).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // A missing "code" yields an empty string from optString, so equals never throws
                // here.
                if(jsonObject.optString("code").equals("0")){
                    JSONArray array = jsonObject.optJSONArray("obj");
                    mCourseView.callBackCourseData(null);
                    if(array==null)
                        return;
                    List<CourseModel> list = GsonUtil.gson().fromJson(array.toString(), new TypeToken<List<CourseModel>>(){}.getType());
                    CommonLog.d("array======"+list.size());
                    mCourseView.callBackCourseData(list);
                }
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                CommonLog.d("getCourseList-----errCode======"+errMsg);
                mCourseView.showError();
            }
        });
    }

    /**
     * When showLoading is false the refresh runs silently, and an empty result keeps whatever the
     * view already shows instead of switching to the empty state.
     */
    public void getRenewList(final boolean showLoading){
        if(showLoading) {
            mRenewView.showLoading();
        }
        mModel.getRenewList().compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<List<RenewRateMode>>(mErrorHandler) {
            @Override
            public void callBackSuccess(List<RenewRateMode> list) {
                if(list!=null&&list.size()>0){
                    mRenewView.callBackRenewList(list);
                }else{
                    if(showLoading)
                    mRenewView.showEmpty();
                }
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                mRenewView.showError();
            }
        });
    }

    public void initIMAndConnect(){
        initIM();
    }

    /**
     * Counts reconnect attempts made from the connect callback in refreshToken. Because it is
     * checked before it is incremented, at most three extra refreshes follow the first one.
     */
    int retryCount=0;
    /**
     * 刷新token
     */
    final void refreshToken(){
        // Asks the common service for a chat token. On code "0" with an "obj", the token and chat
        // id are stored, then the IM client connects with that token.
        CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .refreshToken("")
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        CommonLog.d("token====" + jsonObject.optString("code"));
                        if ("0".equals(jsonObject.optString("code")) && jsonObject.optJSONObject("obj") != null) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("obj");
                            String token = jsonObject1.optString("token");
                            UserInfoManager.getInstance().saveToken(token);
                            UserInfoManager.getInstance().getUserInfoDataMode().setChatId(jsonObject1.optString("id"));
                            UserInfoManager.getInstance().updateData();
                            // retry with a fresh token, at most three times
                            IMClientManager.getInstance().connect(token, () -> {
                                if(retryCount<3){
                                    refreshToken();
                                    retryCount++;
                                }
                            });
                        }
                    }

                    @Override
                    public void callBackError(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * 初始化IM配置
     */
    private void initIM() {
        // The token request starts before the providers are registered; the providers do not need
        // the connection to answer, because they only return defaults and start requests.
        refreshToken();
        final HomeIndexPresenter presenter = this;
        // The IM SDK calls this whenever it needs a user's profile. If the in-memory user cache is
        // empty, every friend saved in the local database is loaded into it first. The value
        // returned is the default from loadUserInfo, and the server reply later refreshes the SDK
        // cache.
        IMClientManager.getInstance().setUserInfoProvider(s -> {
            if(IMClientManager.getInstance().cacheSize()==0){
                Map<String, CustomUserInfo> map = IxvoraDB.getInstance(CommonUtil.getAppContext()).getFriendTable().findAllFriend();
                IMClientManager.getInstance().putAllUser(map);
            }
            UserInfo userInfo = presenter.loadUserInfo(s);
            CommonLog.d(s+"===加载用户信息==="+GsonUtil.gson().toJson(userInfo));
            return userInfo;
        },true);
        // The callback is kept in a field so the asynchronous member request can answer it. When
        // two requests overlap, the later callback replaces the earlier one and receives both
        // results.
        RongIM.getInstance().setGroupMembersProvider((s, iGroupMemberCallback) -> {
            mCallback=iGroupMemberCallback;
            presenter.loadGroupMembers(s);
            CommonLog.d(s+"===加载群成员信息===");
        });
        //设置群组信息的提供者
        RongIM.getInstance().setGroupInfoProvider(new RongIM.GroupInfoProvider(){
            @Override
            public Group getGroupInfo(String groupId) {
                CommonLog.d(groupId+"===加载群组信息===");
                return presenter.loadGroupInfo(groupId);
            }
        },true);
    }
    /**
     * Returns at once a CustomGroupInfo holding only the id and a fixed name. The request body is
     * {"ids":[groupId]}. Only the first entry of "obj" is used; it refreshes the IM group cache
     * and is written to the group table on a background pool.
     */
    private Group loadGroupInfo(String groupId){
        Group group = new CustomGroupInfo(groupId, "群名称", Uri.EMPTY);
        CommonService commonService = CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager().obtainRetrofitService(CommonService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(groupId);
            jsonObject.put("ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonService.loadGroupInfo(jsonObject.toString()).compose(ApiTransformer.norTransformer()).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if ("0".equals(jsonObject.optString("code"))) {
                    if (jsonObject.optJSONArray("obj") == null || jsonObject.optJSONArray("obj").length() == 0) {
                        return;
                    }
                    JSONObject jsonObject1 = jsonObject.optJSONArray("obj").optJSONObject(0);
                    final CustomGroupInfo customUserInfo = new CustomGroupInfo(
                            jsonObject1.optString("id"),
                            jsonObject1.optString("name"),
                            Uri.parse(jsonObject1.optString("portrait")));
                    customUserInfo.setId(jsonObject1.optString("id"));
                    customUserInfo.setType(jsonObject1.optString("type"));

                    RongIM.getInstance().refreshGroupInfoCache(customUserInfo);
                    ThreadManager.getShortPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupInfoTable().insertGroup(customUserInfo);
                        }
                    });
                }
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                CommonLog.e(errCode + "====333====" + errMsg);
            }
        });
        return group;
    }
    /**
     * The list is returned while still empty and is filled when the reply arrives, so callers read
     * results only through mCallback. The body is {"groupId":targetId}. If the code is not "0",
     * "obj" is empty, or the request fails, mCallback is never answered.
     */
    private List<UserInfo> loadGroupMembers(String targetId){
        List<UserInfo> list = new ArrayList<>();
        CommonService commonService = CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager().obtainRetrofitService(CommonService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonService.loadGroupMembers(jsonObject.toString()).compose(ApiTransformer.norTransformer()).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if ("0".equals(jsonObject.optString("code"))) {
                    if (jsonObject.optJSONArray("obj") == null || jsonObject.optJSONArray("obj").length() == 0) {
                        return;
                    }
                    JSONArray array = jsonObject.optJSONArray("obj");
                    for(int i=0;i<array.length();i++){
                        JSONObject jsonObject1 =  array.optJSONObject(i);
                        final CustomUserInfo userInfo = new CustomUserInfo(
                                jsonObject1.optString("id"),
                                jsonObject1.optString("name"),
                                Uri.parse(jsonObject1.optString("portrait")));
                        userInfo.setUserType(jsonObject1.optInt("userType"));
                        // Every member is stored with type "USER" and its own userType from the
                        // reply, the same way loadUserInfo stores users.
                        userInfo.setType("USER");
                        list.add(userInfo);
                        // Each member is written to the friend table on the background pool, so
                        // these writes can finish after the callback has received the list.
                        ThreadManager.getShortPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                IxvoraDB.getInstance(CommonUtil.getAppContext()).getFriendTable().insertFriend(userInfo);
                            }
                        });
                    }
                    mCallback.onGetGroupMembersResult(list);
                }
            }

            @Override
            public void callBackError(int errCode, String errMsg) {

            }
        });
        return list;
    }
    /**
     * Works like loadGroupInfo, but for one user. The cached entry keeps the requested userId
     * rather than the id in the reply, so the SDK cache key matches the id it asked for.
     */
    private UserInfo loadUserInfo(final String userId){
        UserInfo info = new CustomUserInfo(userId, "用户名", Uri.EMPTY);
        CommonService commonService = CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager().obtainRetrofitService(CommonService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(userId);
            jsonObject.put("ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonService.loadUserInfo(jsonObject.toString()).compose(ApiTransformer.norTransformer()).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if ("0".equals(jsonObject.optString("code"))) {
                    if (jsonObject.optJSONArray("obj") == null || jsonObject.optJSONArray("obj").length() == 0) {
                        return;
                    }
                    JSONObject jsonObject1 = jsonObject.optJSONArray("obj").optJSONObject(0);
                    final CustomUserInfo customUserInfo = new CustomUserInfo(
                            userId,
                            jsonObject1.optString("name"),
                            Uri.parse(jsonObject1.optString("portrait")));
                    customUserInfo.setUserType(jsonObject1.optInt("userType"));
                    customUserInfo.setType("USER");

                    RongIM.getInstance().refreshUserInfoCache(customUserInfo);
                    // Adding the user here makes cacheSize non-zero, so the provider's database
                    // preload runs only until the first user is fetched.
                    IMClientManager.getInstance().putUser(userId,customUserInfo);
                    ThreadManager.getShortPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            IxvoraDB.getInstance(CommonUtil.getAppContext()).getFriendTable().insertFriend(customUserInfo);
                        }
                    });
                }
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                CommonLog.e(errCode + "====333====" + errMsg);
            }
        });
        return info;
    }

    /**
     * Reads obj.failCount and hands it to the mine view. Only code "0" is handled; any other code
     * is ignored, and errors are only logged.
     */
    public void getTroubleCourseNumber() {
        mModel.getTroubleCourseNumber().compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if(jsonObject.optString("code").equals("0")){
                    int failCount = jsonObject.optJSONObject("obj").optInt("failCount");
                    mMineView.failCount(failCount);
                }
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                CommonLog.d("getCourseList-----errCode======"+errMsg);
            }
        });
    }
    /**
     * Sends the date as a JSON object of strings, zero-padded by getMonth. For example, month 3
     * and day 5 are sent as "03" and "05", while the year is sent unchanged.
     */
    public void getClassTableDeatil(int year,int month,int day){
        Map <String,String> map = new HashMap<>();
        map.put("year",""+year);
        map.put("month",""+getMonth(month));
        map.put("day",""+getMonth(day));
        mModel.getClassTablesDetail(GsonUtil.gson().toJson( map )).compose(ApiTransformer.norTransformer(mRootView)).safeSubscribe(new ErrorHandleSubscriber<ArrayList<ClassDetailMode>>(mErrorHandler) {
            @Override
            public void callBackSuccess(ArrayList<ClassDetailMode> list) {
                mCalendarView.callBackSuccessClasss(list);
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                // The first argument tells the calendar view which request failed: 0 means the day
                // detail here, and 1 means the month tabs in getClassTables.
                mCalendarView.callBackError(0, errCode, 0);
                CommonUtil.makeText(errMsg);
            }
        });

    }
    /**
     * Same request shape as getClassTableDeatil without the day field. The reply list goes to the
     * calendar tabs.
     */
    public void getClassTables(int year,int month){
        Map <String,String> map = new HashMap<>();
        map.put("year",""+year);
        map.put("month",""+getMonth(month));
        mModel.getClassTables(GsonUtil.gson().toJson( map )).compose(ApiTransformer.norTransformer(mRootView)).safeSubscribe(new ErrorHandleSubscriber<ArrayList<CalendarTabMode>>(mErrorHandler) {
            @Override
            public void callBackSuccess(ArrayList<CalendarTabMode> list) {
                mCalendarView.callBackSuccessTabs(list);
            }

            @Override
            public void callBackError(int errCode, String errMsg) {
                mCalendarView.callBackError(1, errCode, 0);
                CommonUtil.makeText(errMsg);
            }
        });

    }
    /**
     * Pads to two digits for values below 10: 7 gives "07" and 12 gives "12". It is also used for
     * days, so a negative value would become "0-1".
     */
    public String getMonth(int month) {
        if (month < 10)
            return 0 + "" + month;
        else
            return month + "";
    }


}
