package com.ixvora.teacher.api.service;

import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.data.renewrate.RenewDetailBean;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.data.renewrate.RenewRecordBean;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.data.renewrate.RenewStudentDetailBean;
import com.ixvora.teacher.data.renewrate.RenewYearBean;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *
 * @Description: 续费率接口
 */
public interface RenewService {

    /**
     * 老师班级续费率
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/class/list.json")
    Observable<List<RenewCourseBean>> getRenewClassList(@Field("ixvoraData") String ixvoraData);

    /**
     * 班级续费率明显页面的详情
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/detail.json")
    Observable<RenewDetailBean> getRenewRateDetail(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师课程续费率
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/product/list.json")
    Observable<List<RenewCourseBean>> getRenewCourseList(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师学生续费率
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/student/list.json")
    Observable<List<RenewStudentBean.StudentListBean>> getRenewStudentList(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师续费率排名
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/ranking.json")
    Observable<JSONObject> getRenewTeacherRank(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师学生续费率详情
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/student/detail.json")
    Observable<RenewStudentDetailBean> getRenewStudentDeatil(@Field("ixvoraData") String ixvoraData);

    /**
     * 跟进记录续费所在学年
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/student/getYear.json")
    Observable<RenewYearBean> getRenewClassRecordYearList(@Field("ixvoraData") String ixvoraData);

    /**
     * 跟进记录续费班级
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/student/reportClass.json")
    Observable<List<RenewRecordBean.ReportClassStudentsBean>> getRenewClassRecordList(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师续费率
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/renewal/list.json")
    Observable<List<RenewRateMode>> getRenewRateList(@Field("ixvoraData") String ixvoraData);
}
