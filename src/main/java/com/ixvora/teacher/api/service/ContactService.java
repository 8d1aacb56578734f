package com.ixvora.teacher.api.service;

import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * None of these methods send a Domain-Name header. getContactsFilterlist and getContactsGrouplist
 * post to the same path, which CourseService.getLessonlist also uses. getContactFriendList shares
 * its path with CourseService.getCourseList. These requests differ only in ixvoraData.
 * userSendDayTopic and userSendExplain need a converter that yields String.
 */
public interface ContactService {
    /**
     * 在对话列表查询的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/im/search.json")
    Observable<JSONObject> getSearchConversationlist(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取我的课程和其他老师好友列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/product/list.json")
    Observable<JSONObject> getContactFriendList(@Field("ixvoraData") String ixvoraData);

    /**
     * 通讯录模块学年，科目，课程选择的请求接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/listlesson.json")
    Observable<JSONObject> getContactsFilterlist(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取通讯录主页的与我相关列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/im/contact.json")
    Observable<JSONObject> getContactsLMainList(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取通讯录页面分组转班主任的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/course/listlesson.json")
    Observable<JSONObject> getContactsGrouplist(@Field("ixvoraData") String ixvoraData);

    /**
     * 获取\"日任务\"查看答案详情数据的请求接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/daytopic/getDayTopic.json")
    Observable<DaytopicDetailMode> getDayTopicDetail(@Field("ixvoraData") String ixvoraData);

    /**
     * 阅过日任务详情数据的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/daytopic/saveDayTopic.json")
    Observable<String> userSendDayTopic(@Field("ixvoraData") String ixvoraData);

    /**
     * 未答案详情数据的接口
     *
     * @param ixvoraData
     * @return
     */
    @FormUrlEncoded
    @POST("ixvora_teacher/daytopic/saveExplain.json")
    Observable<String> userSendExplain(@Field("ixvoraData") String ixvoraData);
}
