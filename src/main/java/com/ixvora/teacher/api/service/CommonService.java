package com.ixvora.teacher.api.service;

import com.ixvora.teacher.mvp.ui.activity.user.login.UserMode;
import com.ixvora.teacher.mvp.ui.activity.user.start.StartUserDataMode;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Every call here except loadPdfFile posts a form body, so it needs at least one field: either the
 * ixvoraData string or a FieldMap. Retrofit throws IllegalArgumentException for a FieldMap with a
 * null key or value, so the maps passed to userLogin and the verification and password methods
 * must hold no nulls. The Observable methods are cold. Nothing is sent until subscription, and
 * each new subscription sends the request again. loadPdfFile takes a full URL that replaces the
 * base URL. It returns a Call that can run only once, so a retry needs clone(), and its
 * ResponseBody must be closed after reading.
 */
public interface CommonService {
    /**
     * 登录接口
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("common/baselogin")
    Observable<String> userLogin(@FieldMap Map<String, String> stringHashMap);

    /**
     * 推送的sessionId和token刷新
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/token/refresh.json")
    Observable<JSONObject> refreshToken(@Field("ixvoraData") String ixvoraData);

    /**
     * APP 首页的所有数据请求接口
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/user/get/getInitInfo.json")
    Observable<StartUserDataMode> startIndexData(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师个人信息获取
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/user/get/baseInfo.json")
    Observable<UserMode> userInitData(@Field("ixvoraData") String ixvoraData);

    /**
     * Unlike the other methods in this interface, this one carries no Domain-Name: ixvora_url
     * header, so any host switching keyed on that header does not apply to it.
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/common/getQiNiuToken.json")
    Observable<JSONObject> getQiniuToken(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-发送短信获取验证码
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("common/send_vcode")
    Observable<JSONObject> sendVerifyCodeByPhone(@FieldMap Map<String, String> stringHashMap);

    /**
     * 官网-发送邮件获取验证码
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("common/send_emailVcode")
    Observable<JSONObject> sendVerifyCodeByEmail(@FieldMap Map<String, String> stringHashMap);

    /**
     * 常用工具-手机号是否重复
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("common/phone_exist")
    Observable<JSONObject> isPhoneExist(@FieldMap Map<String, String> stringHashMap);

    /**
     * 常用工具-邮箱是否重复
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("common/email_exist")
    Observable<JSONObject> isEmailExist(@FieldMap Map<String, String> stringHashMap);

    /**
     * 常用工具-找回登录密码-通过手机号
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("findpwd/mobile")
    Observable<JSONObject> findPasswordByPhone(@FieldMap Map<String, String> stringHashMap);

    /**
     * 常用工具-找回登录密码-通过邮箱
     *
     * @param stringHashMap
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("findpwd/email")
    Observable<JSONObject> findPasswordByEmail(@FieldMap Map<String, String> stringHashMap);

    /**
     * Methods returning JSONObject or String need a converter on the Retrofit instance that
     * produces that type. If none is registered, Retrofit throws IllegalArgumentException the
     * first time the method is used.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/daytopic/getDayTopicList.json")
    Observable<JSONObject> dailyTaskList(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-会话加载老师IM用户信息
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/users.json")
    Observable<JSONObject> loadUserInfo(@Field("ixvoraData") String ixvoraData);

    /**
     * loadGroupAllMembers and loadGroupMembers post to the same path, as do createGroup and
     * addGroupMember. Each pair sends identical headers, so the requests differ only in ixvoraData,
     * and changing one path splits the pair.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/sessions.json")
    Observable<JSONObject> loadGroupInfo(@Field("ixvoraData") String ixvoraData);

    /**
     * 刷新群公告
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/detail.json")
    Observable<JSONObject> loadGroupDetail(@Field("ixvoraData") String ixvoraData);

    //PDF原文件加载
    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);

    /**
     * 查询群聊全部成员
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/users.json")
    Observable<JSONObject> loadGroupAllMembers(@Field("ixvoraData") String ixvoraData);

    /**
     * 查询群聊当前页的成员
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/users.json")
    Observable<JSONObject> loadGroupMembers(@Field("ixvoraData") String ixvoraData);

    /**
     * 编辑群资料
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/edit.json")
    Observable<JSONObject> updateGroupInfo(@Field("ixvoraData") String ixvoraData);

    /**
     * 新建群聊
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/add/user.json")
    Observable<JSONObject> createGroup(@Field("ixvoraData") String ixvoraData);

    /**
     * 新增群聊成员
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/add/user.json")
    Observable<JSONObject> addGroupMember(@Field("ixvoraData") String ixvoraData);

    /**
     * 删除群聊成员
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/remove/user.json")
    Observable<JSONObject> removeGroupMember(@Field("ixvoraData") String ixvoraData);

    /**
     * 退出群聊
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/quit.json")
    Observable<JSONObject> quitGroup(@Field("ixvoraData") String ixvoraData);

    /**
     * 新建群公告
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/group/notice/publish.json")
    Observable<JSONObject> publishGroupNotice(@Field("ixvoraData") String ixvoraData);

    /**
     * 搜索好友
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/im/friend/search.json")
    Observable<JSONObject> searchFriendList(@Field("ixvoraData") String ixvoraData);
}
