/*
 * Profile tab fragment: it shows the user's role, photo, sex icon and name, and asks the presenter
 * for the course factory failure count. initData runs whenever the fragment resumes or becomes
 * visible to the user, so the screen refreshes each time the tab is shown. The count comes back
 * through the MineView callback failCount, which shows or clears it. Taps on the header and row
 * views open profile, settings, factory or guide screens.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.app.config.TeacherUrlConfiguration;
import com.ixvora.teacher.di.component.DaggerHomeIndexComponent;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.SettingActivity;
import com.ixvora.teacher.mvp.ui.activity.user.info.NewUserInfoActivity;
import com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory.CourseResoursesFactoryActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.utils.IntentUtil;
import com.ixvora.teacher.utils.glide.GlideUtils;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoDataMode;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

/**
 * The presenter is injected into the base fragment by setupFragmentComponent, and this fragment
 * serves as the view for HomeIndexModule.
 */
public class MineFragment extends BaseFragment<HomeIndexPresenter> implements HomeIndexContract.MineView {

    /**
     * 头像
     */
    @BindView(R.id.iv_header_photo)
    ImageView ivHeaderPhoto;

    /**
     * 性别
     */
    @BindView(R.id.iv_sex_logo)
    ImageView ivSexLogo;

    /**
     * 用户名称
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * 用户身份
     */
    @BindView(R.id.tv_user_role)
    TextView tvUserRole;

    /**
     * 课程工厂-错误数量
     */
    @BindView(R.id.tv_fail_number)
    TextView tvFailNumber;

    /**
     * Both guide pages are built on the teacher H5 host and passed to WebViewActivity under the
     * "URL" extra.
     */
    private final String URL_TEACHER = TeacherUrlConfiguration.TEACHER_H5_HOST_URL + "/help/teaGuidance.html?clientAction=share";
    private final String URL_STUDENT = TeacherUrlConfiguration.TEACHER_H5_HOST_URL + "/help/guidance.html?clientAction=share";

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects the
        // presenter; initData relies on mPresenter being set here.
        DaggerHomeIndexComponent.builder().appComponent(appComponent).homeIndexModule(new HomeIndexModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_tab_mine, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the fragment turns visible, so switching to this tab reloads the
        // profile and failure count.
        if (isVisibleToUser) {
            this.initData(null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also refreshes on resume, for example after returning from the profile or factory
        // screens opened by click.
        this.initData(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every field shown comes from the shared user info, except sex, which is read from shared
        // preferences below.
        UserInfoDataMode userInfo = UserInfoManager.getInstance().getUserInfoDataMode();

        // Either role name is placed into the same format string, so only the inserted role text
        // differs.
        if (userInfo.isTeacher()) {
            tvUserRole.setText(getString(R.string.mine_role_des_str, getString(R.string.mine_role_teacher_str)));
        } else {
            tvUserRole.setText(getString(R.string.mine_role_des_str, getString(R.string.mine_role_xuanguan_str)));
        }

        GlideUtils.loadCircleImage(userInfo.getPhoto(), ivHeaderPhoto, R.drawable.icon_user_defalt_photo);

        int sex = SharedPreferencesUtil.getInstance().getUserSex();
        // Only the value 1 gets the boy icon; every other value, 0 included, gets the girl icon.
        if (sex == 1) {
            ivSexLogo.setImageResource(R.drawable.icon_boy_logo);
        } else {
            ivSexLogo.setImageResource(R.drawable.icon_gril_logo);
        }

        tvUserName.setText(userInfo.getShowName());

        //获取失败课程工厂的数量
        mPresenter.getTroubleCourseNumber();
    }

    /**
     * Handles the six views bound in the ViewBinding class, which all route here.
     */
    @OnClick({R.id.iv_header_photo, R.id.rl_basic_info, R.id.rl_setting, R.id.rl_factory, R.id.rl_guide_student, R.id.rl_guide_teacher})
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            // The header photo falls through to the basic info case, so both open the same profile
            // screen.
            case R.id.iv_header_photo://头像
            case R.id.rl_basic_info://基本信息
                //个人信息
                intent = new Intent(MineFragment.this.getActivity(), NewUserInfoActivity.class);
                // Tags the launch with "from" set to "MINE" so the profile activity can tell where
                // it was opened from.
                intent.putExtra("from", "MINE");
                startActivity(intent);

                break;
            case R.id.rl_setting://设置
                IntentUtil.start(MineFragment.this.getActivity(), SettingActivity.class);

                break;
            case R.id.rl_factory://课程工厂
                IntentUtil.start(MineFragment.this.getActivity(), CourseResoursesFactoryActivity.class);

                break;
            case R.id.rl_guide_student://学生指导手册
                intent = new Intent(MineFragment.this.getActivity(), WebViewActivity.class);
                intent.putExtra("URL", URL_STUDENT);
                CommonUtil.startActivity(intent);

                break;
            case R.id.rl_guide_teacher://老师指导手册
                intent = new Intent(MineFragment.this.getActivity(), WebViewActivity.class);
                intent.putExtra("URL", URL_TEACHER);
                CommonUtil.startActivity(intent);

                break;
            default:
                break;

        }
    }

    /**
     * Errors, generic data and close requests from the presenter are ignored by this view.
     */
    @Override
    public void callBackError(int what, int status, int action) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void failCount(int number) {
        // A count of zero or less clears the text and icon.
        if (number > 0) {
            // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
            // minimum size first; without this the icon would not appear.
            Drawable error = ContextCompat.getDrawable(MineFragment.this.getActivity(), R.drawable.icon_error_factory);
            error.setBounds(0, 0, error.getMinimumWidth(), error.getMinimumHeight());

            tvFailNumber.setText(String.valueOf(number));
            tvFailNumber.setCompoundDrawables(error, null, null, null);
        } else {
            tvFailNumber.setText("");
            tvFailNumber.setCompoundDrawables(null, null, null, null);
        }
    }
}
