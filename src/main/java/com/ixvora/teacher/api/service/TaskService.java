/*
 * Declares Retrofit endpoints for the task, homework, note and test-paper screens. Retrofit
 * generates the implementation, and each method sends one form-encoded POST whose only field is
 * "ixvoraData". Each call returns an RxJava2 Observable, so the Retrofit instance needs an RxJava2
 * call adapter, plus converters for the JSONObject, String and model return types.
 */
package com.ixvora.teacher.api.service;

import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.data.task.StudentTaskNoteModel;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Unlike UserService, no method here carries the "Domain-Name" header, so these requests go to
 * whatever base URL the Retrofit instance was built with.
 */
@SuppressWarnings("All")
public interface TaskService {

    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_LESSON_INDEX_URL)
    Observable<JSONObject> getTaskLessonTitle(@Field("ixvoraData") String params);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_LESSON_SEROUSER_LIST_URL)
    Observable<JSONObject> getTaskLessonSerouseList(@Field("ixvoraData") String params);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_LESSON_PAPER_LIST_URL)
    Observable<JSONObject> getTaskPaperList(@Field("ixvoraData") String params);

    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_LESSON_PAPER_RELATION_URL)
    Observable<JSONObject> setTaskPaperRelation(@Field("ixvoraData") String params);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_CLASS_HOMEWORK_URL)
    Observable<JSONObject> getHomeworkClassList(@Field("ixvoraData") String params);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_HOMEWORK_URL)
    Observable<JSONObject> getHomeworkStuList(@Field("ixvoraData") String log);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_NOTE_CALSS_LIST_URL)
    Observable<JSONObject> getStuNoteClassList(@Field("ixvoraData") String log);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_NOTE_COUNT_URL)
    Observable<JSONObject> getStuNoteCount(@Field("ixvoraData") String log);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_NOTE_STU_LIST_URL)
    Observable<JSONObject> getStuNoteStuList(@Field("ixvoraData") String log);


    /**
     * Returns a typed model rather than JSONObject, so a converter for StudentTaskNoteModel must
     * be registered on the client.
     */
    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_TASK_NOTE_URL)
    Observable<StudentTaskNoteModel> getStuNoteImageUrlList(@Field("ixvoraData") String log);


    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_NOTE_SEROUSER_LIST_URL)
    Observable<JSONObject> getTaskNoteSerouseList(@Field("ixvoraData") String log);


    /**
     * Reuses RELATION_FILE_URL, which lies under "resource/" rather than "task/".
     */
    @FormUrlEncoded
    @POST(ServiceUrlConfig.RELATION_FILE_URL)
    Observable<JSONObject> setTaskFileRelation(@Field("ixvoraData") String log);


    /**
     * The String result depends on a converter that yields a raw String body.
     */
    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_BIND)
    Observable<String> bindStudentTask(@Field("ixvoraData") String log);


    /**
     * Decoding into StudentTaskMode likewise needs a converter registered for that type.
     */
    @FormUrlEncoded
    @POST(ServiceUrlConfig.TASK_STU_TASK_DETAILE)
    Observable<StudentTaskMode> getStudentTaskDetail(@Field("ixvoraData") String log);
}
