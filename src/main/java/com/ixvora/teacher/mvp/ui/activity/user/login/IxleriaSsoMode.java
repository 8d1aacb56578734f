package com.ixvora.teacher.mvp.ui.activity.user.login;

import com.drasato.dfub.common.lib.utils.user.UserInfoDataMode;

/**
 * Reply of the single-sign-on login (common/baselogin): the session id and the account's ids
 * (sid, userId, userName, mobile_number), read with Gson from the top level of the reply.
 */
public class IxleriaSsoMode extends UserInfoDataMode {
}
