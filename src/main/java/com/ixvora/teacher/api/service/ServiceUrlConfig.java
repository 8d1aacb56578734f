/*
 * Holds the relative request paths that Retrofit service interfaces, such as TaskService and
 * UserService, put into their @POST annotations. Fields of an interface are implicitly public
 * static final, and every value here is a string literal, so each one is a compile-time constant;
 * Java annotations accept only such constants. Retrofit resolves a path without a leading slash
 * against the client's base URL. Most paths sit under "ixvora_teacher/", but the "common/" and
 * "findpwd/" entries near the top carry no prefix, so they resolve directly under that base URL.
 */
package com.ixvora.teacher.api.service;

/**
 * Serves only as a namespace of constants. The service interfaces refer to members as
 * ServiceUrlConfig.NAME and do not implement it, so no class has to inherit these names to use
 * them.
 */
public interface ServiceUrlConfig {
    /**
     * Matches the prefix that most of the literal paths below begin with, but each path spells
     * that prefix out itself instead of concatenating URL_TAG. Editing this value therefore
     * changes none of the other constants, and moving the prefix means editing every literal that
     * contains it.
     */
    String URL_TAG = "ixvora_teacher/";

    //发送手机验证码
    String CODE_SEND_BY_PHONE_URL = "common/send_vcode";
    //发送邮箱验证码
    String CODE_SEND_BY_EMAIL_URL = "common/send_emailVcode";
    //邮箱是否存在
    String EMAIL_EXIST_URL = "common/email_exist";
    //手机是否存在
    String PHONE_EXIST_URL = "common/phone_exist";
    //邮箱注册
    String REGIST_BY_EMAIL_URL = "common/regist";
    //手机注册
    String REGIST_BY_PHONE_URL = "common/mobiregist";
    //修改密码
    String ALTER_PASSWORD = "common/basechange_pwd";
    //找回密码，手机验证
    String FIND_PASS_BY_PHONE_URL = "findpwd/mobile";
    //找回密码，邮件验证
    String FIND_PASS_BY_EMAIL_URL = "findpwd/email";
    //用户登录
    String USER_LOGIN_URL = "common/baselogin";
    //用户登录初始化
    String USER_LOGIN_INIT_URL = "ixvora_teacher/user/get/baseInfo.json";
    //用户信息
    String USER_INFO_URL = "ixvora_teacher/user/get/userInfo.json";
    //保存用户信息
    String USER_INFO_SAVE_URL = "ixvora_teacher/user/baseInfo/save.json";
    //文件切片上传
    String UPLOAD_FILE_URL = "ixvora_teacher/upload/file.json";
    //新的音视频上传接口
    String UPLOAD_FILE_URL_V2 = "ixvora_teacher/upload/video/resume.json";
    //绑定手机
    String USER_BIND_PHONE_URL = "ixvora_teacher/user/bindMobile.json";
    //发送绑定手机验证码
    String USER_BIND_PHONE_SEND_CODE_URL = "ixvora_teacher/user/bindMobile/sendVerifyCode.json";
    //额外产品列表
    String PRODUCT_LIST_URL = "ixvora_teacher/product/list.json";
    //额外产品列表详情
    String PRODUCT_DETAIL_URL = "ixvora_teacher/product/detail.json";
    //年级列表
    String GRADE_LIST_URL = "ixvora_teacher/common/getGradeInfo.json";
    //学校列表
    String SCHOOL_LIST_URL = "ixvora_teacher/common/getSchoolInfo.json";
    //学历列表
    String EDUCATION_LIST_URL = "ixvora_teacher/common/getEducationInfo.json";
    //七牛云获取token
    String COMMON_QINIU_TOKEN = "ixvora_teacher/common/getQiNiuToken.json";
    //联系人列表
    String CONTACTS_LIST_URL = "ixvora_teacher/im/contact.json";
    //搜索消息列表
    String CONVERSATION_LIST_SEARCH_URL = "ixvora_teacher/im/search.json";
    //查询课程
    String TEACHER_COURSE_FIND_COURSE_URL = "ixvora_teacher/course/findcoursebyteacher.json";
    //查看课程详情
    String TEACHER_COURSE_FIND_COURSE_DETAIL_URL = "ixvora_teacher/course/findcoursedetailbyteacher.json";
    //查询直播课
    String TEACHER_COURSE_LIVE_CLASS_URL = "ixvora_teacher/course/listliveclass.json";
    //查看课程详情
    String COURSE_FIND_COURSE_DETAIL_URL = "ixvora_teacher/course/findcoursedetail.json";
    //查询课次
    String COURSE_LESSON_LIST_URL = "ixvora_teacher/course/listlesson.json";
    //考试系统跳转
    String COURSE_REPORT_OF_TEST_URL = "ixvora_teacher/exam/examserver.json";
    //考试成绩
    String COURSE_REPORT_OF_TEST_RESULT = "ixvora_teacher/exam/testavgdata.json";
    //学生考勤
    String COURSE_ATTENDANCE_URL = "ixvora_teacher/course/attendance.json";
    //考勤详情
    String COURSE_ATTENDANCE_DETAIL_INFO_URL = "ixvora_teacher/course/attendancedetailinfo.json";

    //公共资源的 列表
    String FILTER_LIST_URL = "ixvora_teacher/common/get/searchBox.json";
    //文件资料的列表
    String FACTORY_RESOURSE_LIST_URL = "ixvora_teacher/user/fileProcessList.json";
    //首页资料更新
    String START_INDEX_URL = "ixvora_teacher/user/get/getInitInfo.json";

    //视频资料的 签名和反馈
    String VIDEO_SIGN_URL = "ixvora_teacher/video/checkvideocode.json";
    //最新视频资料的 签名和反馈
    String VIDEO_SIGN_URL_V2 = "ixvora_teacher/upload/video/progress.json";
    //失败课程上传
    String FAIL_COURSE_URL = "ixvora_teacher/user/fileProcessCount.json";
    //删除课程
    String DELETE_FILE_URL = "ixvora_teacher/resource/removeresource.json";
    //关联课程
    String RELATION_FILE_URL = "ixvora_teacher/resource/uploadresource.json";
    //删除作业
    String DELETE_TEACHER_FILE_URL = "ixvora_teacher/task/delete.json";
    //删除通知
    String DELETE_CHECK_URL = "ixvora_teacher/task/ask/delete.json";

    //科目列表
    String SUBJECT_LIST_URL = "ixvora_teacher/common/getSubjectInfo.json";
    //年级以及科目
    String GRADE_SUBJECT_LIST_URL = "ixvora_teacher/common/getGradeSubjectInfo.json";

    //课程系统 查询课程和状态
    String TASK_LESSON_INDEX_URL = "ixvora_teacher/task/lessonStatus.json";
    //课程系统 搜索和翻页
    String TASK_LESSON_SEROUSER_LIST_URL = "ixvora_teacher/lesson/situation/resources.json";
    //作业批次列表
    String TASK_CLASS_HOMEWORK_URL = "ixvora_teacher/task/homeworkClassList.json";
    //作业学生列表
    String TASK_STU_HOMEWORK_URL = "ixvora_teacher/task/homeworkList.json";
    //笔记系统，学生列表
    String TASK_STU_NOTE_CALSS_LIST_URL = "ixvora_teacher/task/noteStudentClassList.json";
    //笔记系统
    String TASK_STU_NOTE_COUNT_URL = "ixvora_teacher/task/noteData.json";
    //笔记系统
    String TASK_STU_NOTE_STU_LIST_URL = "ixvora_teacher/task/noteStudentList.json";
    //笔记系统
    String TASK_STU_TASK_NOTE_URL = "ixvora_teacher/task/noteUrlList.json";
    //试卷列表
    String TASK_LESSON_PAPER_LIST_URL = "ixvora_teacher/task/getestpaperlist.json";
    //试卷关联
    String TASK_LESSON_PAPER_RELATION_URL = "ixvora_teacher/task/relation.json";
    //资源列表
    String TASK_NOTE_SEROUSER_LIST_URL = "ixvora_teacher/task/assistNoteList.json";
    //绑定笔记的二维码
    String TASK_STU_BIND = "ixvora_teacher/task/saveViewNoteByCode.json";
    //课程作业的详情
    String TASK_STU_TASK_DETAILE = "ixvora_teacher/lesson/situation/student/homework.json";


    //修改手机号
    String ALTER_LOGIN_NUMBER_URL = "ixvora_teacher/user/updateMobile.json";
    //修改手机号 发送验证码
    String SEND_ALTER_LOGIN_URL = "ixvora_teacher/user/updateMobile/sendVerifyCode.json";
    //IM 获取登录 token
    String IM_REFRESH_TOKEN = "ixvora_teacher/im/token/refresh.json";

    //IM 获取用户 信息
    String IM_LOAD_USER_INFO = "ixvora_teacher/im/users.json";

    //IM 获取群组信息
    String IM_LOAD_GROUP_INFO = "ixvora_teacher/im/sessions.json";

    //IM 获取群详情
    String IM_LOAD_GROUP_DETAIL = "ixvora_teacher/im/group/detail.json";

    //IM 获取群组人员信息
    String IM_LOAD_GROUP_MEMBER_LIST = "ixvora_teacher/im/group/users.json";

    //IM 获取群组人 详情信息
    String IM_LOAD_GROUP_MEMEBERS_INFO = "ixvora_teacher/im/group/users.json";

    //IM 人员搜索
    String IM_FRIEND_SEARCHING = "ixvora_teacher/im/friend/search.json";

    //IM 资料 搜索
    String IM_RESOURCE_SEARCH = "ixvora_teacher/im/resource/listFile.json";
    //IM 资料 列表
    String IM_RESOURCE_CENTER = "ixvora_teacher/im/resource/listResource.json";

    //IM 修改群信息
    String IM_UPDATE_GROUP_INFO = "ixvora_teacher/im/group/edit.json";

    //IM 发布群公告
    String IM_PUBLISH_NOTICE_INFO = "ixvora_teacher/im/group/notice/publish.json";

    //IM 群组添加成员
    String IM_GROUP_ADD_USERS = "ixvora_teacher/im/group/add/user.json";

    //IM 群组移除成员
    String IM_GROUP_REMOVE_USERS = "ixvora_teacher/im/group/remove/user.json";

    //IM 退出群组
    String IM_GROUP_QUIT = "ixvora_teacher/im/group/quit.json";


    //课程课次 -- 最新的 接口 获取班级
    String MANAGER_CLASS_ATTENDANCE_URL = "ixvora_teacher/attendance/management/class.json";
    //课程课次 -- 课程统计
    String MANAGER_CLASS_OVERVIEW_ATTENDANCE_URL = "ixvora_teacher/attendance/management/class/overview.json";
    //课程课次 -- 课次统计
    String MANAGER_LESSON_ATTENDANCE_URL = "ixvora_teacher/attendance/management/lesson/info.json";
    //课程课次 -- 学生的列表
    String MANAGER_COURSE_STUDENT_URL = "ixvora_teacher/attendance/management/overview/students.json";

    //签到 --》 小组 列表
    String TEACHER_COURSE_STUDENT_URL = "ixvora_teacher/productClass/teacher/getStudentInfo.json";
    //签到 --》 产品列表
    String TEACHER_PRODUCT_ATTENDANCE_URL = "ixvora_teacher/attendance/teacher/product.json";
    //签到 --》 课程列表
    String TEACHER_PRODUCT_LESSON_ATTENDANCE_URL = "ixvora_teacher/attendance/teacher/lesson.json";

    //课程作业 -- 获取 课程的状态
    String LESSON_SITUATION_HEAD_URL = "ixvora_teacher/lesson/situation/head.json";
    //课程作业 -- 获取 课程的详情
    String LESSON_SITUATION_TEACHER_BODY_URL = "ixvora_teacher/lesson/situation/teacher/body.json";

    // 时间表 相关操作
    String TIMESHEET_DETAIL = "ixvora_teacher/course/coursetaskdetail.json"; //获取时间表

    //续报相关
    String RENEW_COURSE_LIST = "ixvora_teacher/renewal/product/list.json";
    /**
     * The renewal paths nest by level: the product list above, then this class list, then the
     * student list. Renaming a constant breaks every annotation that names it at compile time,
     * whereas changing only its string changes the request URL silently.
     */
    String RENEW_CLASS_LIST = "ixvora_teacher/renewal/class/list.json";
    /**
     * Shares the "renewal/student/" segment with the detail, reportClass and getYear paths below,
     * so a change to that segment on the server touches four constants here.
     */
    String RENEW_STUDENT_LIST = "ixvora_teacher/renewal/student/list.json";
    /**
     * Sits directly under "renewal/" without a level segment, parallel to the student list above
     * but one level higher.
     */
    String RENEW_RATE_LIST = "ixvora_teacher/renewal/list.json";
    /**
     * Pairs with RENEW_STUDENT_LIST in the same way that RENEW_RATE_DETAIL pairs with
     * RENEW_RATE_LIST: both detail paths sit beside their list path.
     */
    String RENEW_STUDENT_DETAIL = "ixvora_teacher/renewal/student/detail.json";
    /**
     * Differs from RENEW_RATE_LIST only in the last segment, "detail.json" against "list.json".
     */
    String RENEW_RATE_DETAIL = "ixvora_teacher/renewal/detail.json";
    /**
     * Lives under the student segment even though its name refers to class records, so it moves
     * with the other "renewal/student/" paths.
     */
    String RENEW_CLASS_RECORD_LIST = "ixvora_teacher/renewal/student/reportClass.json";

    /**
     * Another "renewal/student/" path; its file name "getYear.json" is a different segment from
     * the record list above.
     */
    String RENEW_CLASS_RECORD_YEAR = "ixvora_teacher/renewal/student/getYear.json";
    /**
     * Sits directly under "renewal/", like the rate list and detail, rather than under a product,
     * class or student segment.
     */
    String RENEW_TEACHER_RANK = "ixvora_teacher/renewal/ranking.json";//排名情况

    //每日习题相关
    String DAILY_TASK_LIST = "ixvora_teacher/daytopic/getDayTopicList.json";//每日习题列表
    /**
     * The daytopic group splits into two reads, the list and the single-topic fetch, both named
     * "get...", and two writes, named "save...".
     */
    String DAY_TOPOC_USRE_DETAIL = "ixvora_teacher/daytopic/getDayTopic.json";//每日习题详情
    /**
     * Shares the "ixvora_teacher/daytopic/" segment with the other three constants in this group.
     */
    String DAY_TOPOC_USRE_SEND = "ixvora_teacher/daytopic/saveDayTopic.json";//每日习题发送
    /**
     * The second "save..." path in the daytopic group.
     */
    String DAY_TOPOC_RXPLAIN = "ixvora_teacher/daytopic/saveExplain.json";//点评
}
