/*
 * Shows one RenewStudentFragment inside the fl_content container, built from the classCode intent
 * extra, and keeps the screen title in step with it. The activity registers itself as the
 * fragment's ICallBack. Each count the fragment reports goes to callback, which picks between a
 * plain title and one that includes the count.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.fragment.RenewStudentFragment;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class RenewAbsentStudentsActivity extends BaseActivity implements RenewStudentFragment.ICallBack {

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.custom_toolbar)
    CustomToolbar custom_toolbar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private RenewStudentFragment fragment;
    private String classCode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the intent has no extras, and that null is then passed on to the
            // fragment.
            classCode = bundle.getString("classCode");
        }

        txtMainTitle.setText(CommonUtil.getString(R.string.renew_absence_student_str));
        custom_toolbar.setBackgroundColor(CommonUtil.getColor(R.color.common_bg_color));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fixed second argument "2" is passed as-is to the fragment factory.
        fragment = RenewStudentFragment.newInstance(classCode, "2");
        fragmentTransaction.replace(R.id.fl_content, fragment).commit();
        // commit only schedules the transaction, so the callback is set before the fragment runs
        // its lifecycle, and later reports from it reach callback.
        fragment.setCallBack(this);
    }

    @OnClick({R.id.fl_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_absent_students;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void callback(int count) {
        // Zero and negative counts both fall back to the plain title. For a count of 3, the format
        // resource gets 3 filled into its placeholder.
        if (count > 0) {
            txtMainTitle.setText(String.format(CommonUtil.getString(R.string.renew_absence_student_str_with), count));
        } else {
            txtMainTitle.setText(CommonUtil.getString(R.string.renew_absence_student_str));
        }
    }
}
