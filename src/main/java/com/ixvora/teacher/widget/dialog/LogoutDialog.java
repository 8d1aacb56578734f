/*
 * Two-button confirmation dialog. The quit button calls onLogout on an optional listener and
 * leaves the dialog open, while the other button only dismisses and notifies no one. The listener
 * must be set with setLogOutListener before the user taps quit, or that tap does nothing.
 */
package com.ixvora.teacher.widget.dialog;

import android.view.View;

import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class LogoutDialog extends BaseDialog {
    /**
     * Null leaves the quit button without any effect.
     */
    LogOutListener logOutListener;
    @Override
    public View createDialogView() {
        return CommonUtil.inflate(getActivity(), R.layout.dialog_logout_layout);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_quit, R.id.tv_see_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quit://退出登录
                if (logOutListener != null){
                    logOutListener.onLogout();
                }
                break;
            case R.id.tv_see_again://取消
                dismiss();
                break;
            default:
                break;
        }
    }
    public void setLogOutListener(LogOutListener logOutListener) {
        this.logOutListener = logOutListener;
    }

    public interface LogOutListener{
        void onLogout();
    }
}
