/*
 * Shows a screen for switching the user between the teacher role and the xueguan role. initView
 * reads the stored role once into isTeacher. It then checks, marks and disables the button for
 * that role, so only the other button can be tapped. Tapping it opens a confirmation dialog whose
 * text names the other role. Confirming logs out of the IM client, flips the stored teacher flag
 * and restarts HomeIndexActivity with a change_role extra. The dialog text and the flip both use
 * the isTeacher snapshot, not a fresh read.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.base.NBaseActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;

/**
 * 切换角色
 */

public class ChangeRoleActivity extends NBaseActivity {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_teacher_role)
    RadioButton rbTeacherRole;
    @BindView(R.id.rb_xueguan_role)
    RadioButton rbXueguanRole;
    @BindView(R.id.tv_now_role)
    TextView tvNowrole;
    //选中的radio
    private int checkedRadioButtonId;
    //当前是不是教师
    private boolean isTeacher;
    //选中效果的drawable
    private Drawable checkDrawable;
    @Override
    public int initLoadResId() {
        return R.layout.activity_change_role;
    }

    @Override
    protected boolean useToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        checkDrawable = ContextCompat.getDrawable(this, R.drawable.icon_check_on);
        // setCompoundDrawables draws with the drawable's existing bounds, so without this call the
        // check mark would have zero size and not show.
        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());

        setToolBarTitle(R.string.mine_setting_change_role_str);
        isTeacher=UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
        //默认设置当前角色
        if (isTeacher) {
            radioGroup.check(R.id.rb_teacher_role);
        } else {
            radioGroup.check(R.id.rb_xueguan_role);
        }
        //记录当前选中的radio
        checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // The group was just checked with one of these two ids, so exactly one case runs. The
        // current role's button is disabled so it cannot be chosen again, and its label is set to
        // black while disabled.
        switch (checkedRadioButtonId) {
            case R.id.rb_teacher_role:
                setTeacher();
                rbTeacherRole.setEnabled(false);
                rbTeacherRole.setTextColor(CommonUtil.getColor(R.color.black));
                break;
            case R.id.rb_xueguan_role:
                setXueguanshi();
                rbXueguanRole.setEnabled(false);
                rbXueguanRole.setTextColor(CommonUtil.getColor(R.color.black));
                break;
        }
        // Both buttons open the same dialog, and its text comes from isTeacher rather than from
        // the tapped button; since the current role's button is disabled, only the other role's
        // button reaches here.
        rbTeacherRole.setOnClickListener(view -> {
            showDialog();
        });
        rbXueguanRole.setOnClickListener(view -> {
            showDialog();
        });
    }

    /**
     * 选中学管师
     */
    private void setXueguanshi() {
        // Puts the mark on the xueguan button, clears it from the teacher button, and fills the
        // role name into the mine_now_role_str format.
        rbXueguanRole.setCompoundDrawables(null, null, checkDrawable, null);
        rbTeacherRole.setCompoundDrawables(null, null, null, null);
        tvNowrole.setText(getString(R.string.mine_now_role_str,getString(R.string.mine_role_xuanguan_str)));

    }
    /**
     * 选中老师
     */
    private void setTeacher() {
        // Mirror of setXueguanshi: marks the teacher button and clears the xueguan one.
        rbTeacherRole.setCompoundDrawables(null, null, checkDrawable, null);
        rbXueguanRole.setCompoundDrawables(null, null, null, null);
        tvNowrole.setText(getString(R.string.mine_now_role_str,getString(R.string.mine_role_teacher_str)));
    }

    /**
     * 弹出提示框
     */
    private void showDialog() {

        // Inflated with no parent, so the layout root's params are ignored; the lint warning about
        // that is suppressed.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.layout_change_role, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tvChangeRoleDes = (TextView) view.findViewById(R.id.tv_change_role_des);
        // Names the role the user would switch to, the opposite of isTeacher: when isTeacher is
        // true, the xueguan string is used.
        tvChangeRoleDes.setText(getString(R.string.mine_change_role_tips,getString(isTeacher? R.string.mine_role_xuanguan_str: R.string.mine_role_teacher_str)));
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The IM session is closed before the role flag is flipped, and this screen is left only
        // after the dialog is dismissed.
        tvSure.setOnClickListener(view1 -> {
            IMClientManager.getInstance().logout();
            UserInfoManager.getInstance().getUserInfoDataMode().setTeacher(!isTeacher);
            dialog.dismiss();
            startAc();
        });
        // The dialog must be shown first: AlertDialog installs its own content while showing, and
        // setting the custom view afterwards replaces it.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        Window window = dialog.getWindow();
        window.setContentView(view);
    }

    private void startAc() {
        // Passes change_role=true and finishes this screen so Back does not return to a role
        // picker for the old role.
        Intent intent = new Intent(this, HomeIndexActivity.class);
        intent.putExtra("change_role",true);
        startActivity(intent);
        finish();
    }


}
