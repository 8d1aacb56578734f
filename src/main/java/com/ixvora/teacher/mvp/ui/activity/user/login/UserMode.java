package com.ixvora.teacher.mvp.ui.activity.user.login;

import com.drasato.dfub.common.lib.utils.user.UserInfoDataMode;

/**
 * Reply of ixvora_teacher/user/get/baseInfo.json (the "obj" of the envelope): the signed-in user's
 * base information, the same fields the app keeps in UserInfoDataMode.
 */
public class UserMode extends UserInfoDataMode {
}
