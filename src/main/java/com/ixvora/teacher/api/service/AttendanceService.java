package com.ixvora.teacher.api.service;

import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 考勤相关接口
 */

public interface AttendanceService {
    /**
     * 考勤概览页面数据
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/attendance/management/class.json")
    Observable<ManagerAttendaceMode> getProductAttendance(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师考勤数据接口
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/attendance/teacher/product.json")
    Observable<TeacherAttendaceMode> getAttendanceTeacherProduct(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取教室打卡签到数据
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/attendance/management/lesson/info.json")
    Observable<ManagerAttendaceClassMode> getAttendanceLessonInfo(@Field("ixvoraData") String ixvoraData);

    /**
     * 年级管理的考勤详情概览接口
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/attendance/management/class/overview.json")
    Observable<ManagerAttendaceDetailsMode> getAttendanceClassOverview(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取老师考勤课时接口
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/attendance/teacher/lesson.json")
    Observable<TeacherAttendaceLessonMode> getAttendanceTeacherLessons(@Field("ixvoraData") String ixvoraData);
}
