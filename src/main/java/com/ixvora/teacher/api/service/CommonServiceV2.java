/*
 * Declares Retrofit endpoints, each posting to a fixed path: two multipart uploads, video
 * signature and upload progress lookups, list queries for schools, education, subjects and grades,
 * and two deletions. The form methods send one ixvoraData field and return cold Observables, which
 * send the request again on each subscription. The upload methods return a Call instead, so the
 * caller chooses between execute and enqueue. Every response type here is JSONObject or a Call of
 * it, so the Retrofit instance needs a converter that yields JSONObject.
 */
package com.ixvora.teacher.api.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * uploadFile and uploadFileV2 return a Call that can run only once, so a retry needs clone().
 * Their parts list must hold at least one part, because OkHttp refuses to build an empty multipart
 * body. deleteCheck and deleteFile are the only methods here without the Domain-Name: ixvora_url
 * header, so host switching keyed on that header skips them. getVideoSignature and
 * getVideoSignatureV2 post to different paths (checkvideocode versus upload progress), and the two
 * uploads also differ (plain file versus resume).
 */
public interface CommonServiceV2 {
    /**
     * 上传文件 回调
     *
     * @param parts
     * @return
     */
    @Multipart
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/upload/file.json")
    Call<JSONObject> uploadFile(@Part List<MultipartBody.Part> parts);

    /**
     * 获取视频 签名 的接口
     *
     * @return
     */
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST("ixvora_teacher/video/checkvideocode.json")
    Observable<JSONObject> getVideoSignature(@Field("ixvoraData") String ixvoraData);

    /**
     * v2版本获取视频 签名 的接口
     *
     * @return
     */
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST("ixvora_teacher/upload/video/progress.json")
    Observable<JSONObject> getVideoSignatureV2(@Field("ixvoraData") String ixvoraData);


    /**
     * 断点上传文件
     *
     * @param parts
     * @return
     */
    @Multipart
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/upload/video/resume.json")
    Call<JSONObject> uploadFileV2(@Part List<MultipartBody.Part> parts);


    /**
     * 获取学生搜索信息的接口
     */
    @Headers("Domain-Name: ixvora_url")
    @FormUrlEncoded
    @POST("ixvora_teacher/common/get/searchBox.json")
    Observable<JSONObject> getStudentFilterList(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-教师信息-资历提交
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/common/getSchoolInfo.json")
    Observable<JSONObject> getSchoolList(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-教师信息-职称（获取职称列表）
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/common/getEducationInfo.json")
    Observable<JSONObject> getDiplomasList(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-教师信息-获取科目列表
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/common/getSubjectInfo.json")
    Observable<JSONObject> getSubjectList(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-教师信息-获取年级列表
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/common/getGradeInfo.json")
    Observable<JSONObject> getGradeList(@Field("ixvoraData") String ixvoraData);

    /**
     * 常用工具-年级辅导科目-获取科目列表
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ixvora_url")
    @POST("ixvora_teacher/common/getGradeSubjectInfo.json")
    Observable<JSONObject> getGradeSubjectList(@Field("ixvoraData") String ixvoraData);

    /**
     * 作业和任务的批阅 删除的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/task/ask/delete.json")
    Observable<JSONObject> deleteCheck(@Field("ixvoraData") String ixvoraData);

    /**
     * 删除文件的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/resource/removeresource.json")
    Observable<JSONObject> deleteFile(@Field("ixvoraData") String ixvoraData);
}
