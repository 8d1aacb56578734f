/*
 * Shows a message that a verification code was sent to the email address or the phone number set
 * beforehand, with that address in a darker color followed by a line break, and closes from the
 * close icon.
 */
package com.ixvora.teacher.widget.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class VerifyCodeSendDialog extends BaseDialog{

    @BindView(R.id.tv_dialog_content)
    TextView tv_dialog_content;
    @BindView(R.id.iv_close_icon)
    ImageView iv_close_icon;

    /**
     * Email wins when both email and phone are set; both setters must run before initData for the
     * value to appear.
     */
    private String email;
    private String phone;

    @Override
    public View createDialogView() {
        View view = CommonUtil.inflate(getActivity(), R.layout.dialog_verifycode_send);
        return view;
    }

    @Override
    public void initData() {
        String str = "";
        if(!TextUtils.isEmpty(email)){
            str = "已经向邮箱：<font color=\"#10192A\">" + email + "</font><br/>发送了验证码，请查收";
        }else if(!TextUtils.isEmpty(phone)){
            str = "已经向手机：<font color=\"#10192A\">" + phone + "</font><br/>发送了验证码，请查收";
        }
        tv_dialog_content.setText(Html.fromHtml(str));
    }

    @OnClick({R.id.iv_close_icon})
    public void click(View v){
        switch (v.getId()){
            case R.id.iv_close_icon:
                dismiss();
                break;

            default:
                break;
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
