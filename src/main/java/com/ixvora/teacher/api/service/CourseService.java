package com.ixvora.teacher.api.service;

import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.CalendarTabMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.ClassDetailMode;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No method here sends a Domain-Name header. getClassTables and getClassTablesDetails return typed
 * lists, so the converter must build an ArrayList of that element type from the response. If it
 * cannot, the failure reaches the subscriber through onError. getCourseList and getLessonlist
 * share their paths with ContactService methods, so the requests differ only in ixvoraData.
 * getTeacherLearnEffectSummary, getTeacherLearnEffectClassList and notifyStudent share the same
 * doc text but post to three different paths (head, teacher body, reminder), so go by the path.
 * Each subscription to notifyStudent's Observable sends the request again, so resubscribing or
 * adding a retry repeats it.
 */
public interface CourseService {
    /**
     * 日历-数据接口,获取学期数据
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/findcoursebyteacher.json")
    Observable<ArrayList<CalendarTabMode>> getClassTables(@Field("ixvoraData") String ixvoraData);

    /**
     * 日历-课程列表数据接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/findcoursedetailbyteacher.json")
    Observable<ArrayList<ClassDetailMode>> getClassTablesDetails(@Field("ixvoraData") String ixvoraData);

    /**
     * 日历-课程列表，点击跳转进详情页面的数据接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/findcoursedetail.json")
    Observable<JSONObject> getAssisantCourseDetail(@Field("ixvoraData") String ixvoraData);

    /**
     * 日历-课程列表，点击跳转进详情页面的数据接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/listliveclass.json")
    Observable<JSONObject> getCourseDetailToMiddleClass(@Field("ixvoraData") String ixvoraData);

    /**
     * 考勤管理，点击跳转进详情页面的数据接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/attendance/management/overview/students.json")
    Observable<JSONObject> getAssisantStudentList(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取我的课程列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/product/list.json")
    Observable<JSONObject> getCourseList(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取错题上传失败的次数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/user/fileProcessCount.json")
    Observable<JSONObject> getFailNumber(@Field("ixvoraData") String ixvoraData);

    /**
     * 日历-学期选择-数据接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/listlesson.json")
    Observable<JSONObject> getLessonlist(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取课程学情数据
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/attendance.json")
    Observable<JSONObject> getCourseStudentRateOfOut(@Field("ixvoraData") String ixvoraData);


    /**
     * 老师考勤后 刷新学情觉接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/attendancedetailinfo.json")
    Observable<JSONObject> getCourseStudentLearnInfo(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取课程任务列表接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/coursetaskdetail.json")
    Observable<JSONObject> getTaskCourseInfo(@Field("ixvoraData") String ixvoraData);

    /**
     * 任务详情页面点击我的数据入口的接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/product/detail.json")
    Observable<JSONObject> getTaskEntrance(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取test的 url的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/exam/examserver.json")
    Observable<JSONObject> getTestReportURL(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取测试报告test
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/exam/testavgdata.json")
    Observable<JSONObject> getTestReport(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取学生学习资源概览列表
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/im/resource/listResource.json")
    Observable<JSONObject> getResourceList(@Field("ixvoraData") String ixvoraData);

    /**
     * 学生笔记列表的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/task/noteUrlList.json")
    Observable<JSONObject> getStudentNoteList(@Field("ixvoraData") String ixvoraData);

    /**
     * 搜索资料列表的接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/im/resource/listFile.json")
    Observable<JSONObject> searchResourceFile(@Field("ixvoraData") String ixvoraData);

    /**
     * 学生信息完整度的接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/productClass/teacher/getStudentInfo.json")
    Observable<JSONObject> getTeacherStudentList(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师管理-督促学生到课的接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/lesson/situation/head.json")
    Observable<JSONObject> getTeacherLearnEffectSummary(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师管理-督促学生到课的接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/lesson/situation/teacher/body.json")
    Observable<JSONObject> getTeacherLearnEffectClassList(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师,管理员，督导，管理员进入督导管理界面，点击助教观察-督促助教提交报告学习效果
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/lesson/situation/manage/body.json")
    Observable<JSONObject> getAssistantLearnEffectStudentList(@Field("ixvoraData") String ixvoraData);

    /**
     * 老师管理-督促学生到课的接口
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/lesson/situation/reminder.json")
    Observable<JSONObject> notifyStudent(@Field("ixvoraData") String ixvoraData);
}
