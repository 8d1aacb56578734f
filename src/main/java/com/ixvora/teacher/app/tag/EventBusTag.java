/*
 * Holds shared string keys and tags plus three distinct int codes, all implicitly public static
 * final because they sit in an interface. Senders and receivers compare the string value, not the
 * constant name, so a value must stay exactly as it is even if its constant is renamed.
 */
package com.ixvora.teacher.app.tag;

public interface EventBusTag {

    /**
     * For these six keys the value is the constant name in lower case; for example, CLASS_CODE is
     * "class_code". Several later values break that pattern, so read each value rather than
     * deriving it from the name.
     */
    String STUDENT_TASK_TYPE = "student_task_type";
    String CLASS_CODE = "class_code";
    String LESSON_CODE = "lesson_code";
    String PRODUCT_CODE = "product_code";
    String STUDENT_CODE = "student_code";
    String GRAFFITI_TYPE = "graffiti_type";


    /**
     * 每日任务刷新
     */
    String EVERYDAY_SUBJECT_REFERSH = "every_day_subject_refersh";
    /**
     * 每日任务视屏开启
     */
    String EVERYDAY_SUBJECT_OPEN_VIDEO = "every_day_subject_open_video";
    /**
     * 每日任务删除图片
     */
    String EVERYDAY_SUBJECT_DELETE_IMG = "every_day_subject_delete_img";

    /**
     * 学生任务完成情况刷新
     */
    String EVENT_TAG_STUDENT_TASK_REFRESH = "Student_Tsk_Refersh";
    /**
     * 关闭主页面
     */
    String FINISH_MAIN = "finish_main";
    /**
     * 设置页面刷新
     */
    String REFRESH_SETTING = "refresh_setting";

    /**
     * 账号在其他设备登录显示Dialog
     */
    String UESR_OTHER_DEVICE_LOGIN_DIALOG = "user_other_device_login_dialog";
    /**
     * 用户角色切换
     */
    String USER_ROLE_SWITCH = "user_role_seitch";
    /**
     * 关闭找回密码的界面
     */
    String FIND_PASS_CLOSE = "find_pass_close";

    /**
     * 文件类型，word，excel等
     */
    String FILE_WORD_TYPE = "File_Word_Type";

    /**
     * 文件路径，包括本地及网络
     */
    String FILE_WORD_PATH = "File_Word_Path";

    /**
     * 学生任务详情，任务类别
     */
    String TASK_TYPE_CODE = "TASK_TYPE_CODE";

    /**
     * 学生学案查询条件
     */
    String PAPER_SEARCH_CODE = "PAPER_CODE";

    /**
     * 学生学案关联标识
     */
    String PAPER_RELATION_CODE = "PAPER_RELATION";

    /**
     * 选择学案
     */
    int PICK_PAPER = 1002;

    /**
     * 选择视频
     */
    int PICK_VIDEO = 1003;


    /**
     * 从相册选择照片
     */
    int PICK_PHOTO = 1004;
    /**
     * 学生笔记查询条件
     */
    String NOTE_STU_SEARCH_CODE = "NOTE_STU_CODE";

    /**
     * 学生任务图片列表
     */
    String STUDENT_TASK_IMAGES = "image_url_list";

    /**
     * 学生任务作业地址
     */
    String STUDENT_TASK_WORK_URL = "student_task_work_url";
}
