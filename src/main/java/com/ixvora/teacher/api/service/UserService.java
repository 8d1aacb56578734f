/*
 * Declares Retrofit endpoints for account actions such as phone binding, registration, password
 * and login-number changes, and user info. Each method carries the header "Domain-Name:
 * ixvora_url". Most methods send a single "ixvoraData" form field, while the registration calls
 * post a raw @Body String and the password change posts a field map.
 */
package com.ixvora.teacher.api.service;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@SuppressWarnings("all")
public interface UserService {

    //发送绑定手机
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST(ServiceUrlConfig.USER_BIND_PHONE_SEND_CODE_URL)
    Observable<JSONObject> sendVerifyCodeByPhone(@Field("ixvoraData") String params);

    //手机注册
    @Headers("Domain-Name: ixvora_url")
    @POST(ServiceUrlConfig.REGIST_BY_PHONE_URL)
    Observable<JSONObject> registerByPhone(@Body String params);

    //邮箱注册
    @Headers("Domain-Name: ixvora_url")
    @POST(ServiceUrlConfig.REGIST_BY_EMAIL_URL)
    Observable<JSONObject> registerByEmail(@Body String params);

    /**
     * Every call here carries "Domain-Name: ixvora_url". Retrofit sends it as a real HTTP header
     * unless something on the client strips or rewrites it.
     */
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST(ServiceUrlConfig.USER_BIND_PHONE_URL)
    Observable<JSONObject> bindMobile(@Field("ixvoraData") String params);

    /**
     * Despite the "get" name, this is a form POST with the "ixvoraData" field, like the rest.
     */
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST(ServiceUrlConfig.USER_INFO_URL)
    Observable<JSONObject> getUserInfo(@Field("ixvoraData") String params);

    /**
     * Follows the same pattern as the other form calls: one "ixvoraData" field, sent with the
     * domain header.
     */
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST(ServiceUrlConfig.FACTORY_RESOURSE_LIST_URL)
    Observable<JSONObject> getFactoryResourseList(@Field("ixvoraData") String params);

    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST(ServiceUrlConfig.ALTER_PASSWORD)
    Observable<JSONObject> alterPassword(@FieldMap Map<String, String> params);

    /**
     * Changing the login number probably needs a code from sendAlterLoginCode first; the client
     * has to keep that order, because nothing here enforces it.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST(ServiceUrlConfig.ALTER_LOGIN_NUMBER_URL)
    Observable<JSONObject> alterLoginNumber(@Field("ixvoraData") String params);


    /**
     * Uses the "updateMobile/sendVerifyCode" path, a sibling of the path that alterLoginNumber
     * posts to.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST(ServiceUrlConfig.SEND_ALTER_LOGIN_URL)
    Observable<JSONObject> sendAlterLoginCode(@Field("ixvoraData") String params);

    /**
     * Saves to USER_INFO_SAVE_URL, a path separate from the one that getUserInfo reads from.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST(ServiceUrlConfig.USER_INFO_SAVE_URL)
    Observable<JSONObject> saveUserInfo(@Field("ixvoraData") String params);
}
