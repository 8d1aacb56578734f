/*
 * Shows one renewal-rate student's profile, with shortcuts to chat and to the class records.
 * initData reads userCode from the extras and asks the injected presenter for the detail, sending
 * a map that holds that code. The presenter answers through onBack, which fills the name, account,
 * avatar, location, grade, school and gender views. onBack also stores the IM id and name that the
 * chat button needs. setupActivityComponent builds the Dagger component that supplies the
 * presenter.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewStudentDetailBean;
import com.ixvora.teacher.di.component.DaggerRenewStudentDetailComponent;
import com.ixvora.teacher.di.module.RenewStudentDetailModule;
import com.ixvora.teacher.mvp.contract.RenewStudentDetailContract;
import com.ixvora.teacher.mvp.presenter.RenewStudentDetailPresenter;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * 续费率成员详情
 */
public class RenewStudentDetailActivity extends BaseActivity<RenewStudentDetailPresenter> implements RenewStudentDetailContract.View {
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.item_class_img)
    GlideImageView itemClassImg;
    @BindView(R.id.custom_toolbar)
    CustomToolbar custom_toolbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.iv_chat)
    ImageView iv_chat;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    private String userCode;
    /**
     * Filled by onBack and read by the chat click; both are null until the detail has arrived.
     */
    private String chatId;
    private String userName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renew_student_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userCode = extras.getString("userCode");
        }
        txtMainTitle.setText(CommonUtil.getString(R.string.renew_absence_student_detail_str));
        custom_toolbar.setBackgroundColor(CommonUtil.getColor(R.color.common_bg_color));
        // mPresenter here is the instance placed by the Dagger injection in
        // setupActivityComponent.
        mPresenter.getStudentDetail(getParams_2());
    }

    /**
     * The request map holds the single key "userCode"; its value is null when no extras were
     * passed.
     */
    private Map<String, Object> getParams_2() {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        return map;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as its contract View, and inject fills mPresenter.
        DaggerRenewStudentDetailComponent
                .builder()
                .appComponent(appComponent)
                .renewStudentDetailModule(new RenewStudentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.fl_back, R.id.iv_chat, R.id.tv_record})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            killMyself();

        } else if (id == R.id.iv_chat) {
            // Opens a private IM conversation keyed by chatId and titled with userName.
            IMClientManager.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, chatId, userName);

        } else if (id == R.id.tv_record) {
            // The record link reuses the same userCode to open the class-records page.
            Intent intent = new Intent(this, RenewClassRecordsActivity.class);
            intent.putExtra("userCode", userCode);
            CommonUtil.startActivity(intent);
        }
    }

    @Override
    public void onBack(RenewStudentDetailBean detailBean) {
        // A null detail leaves every view as it was.
        if (null == detailBean) {
            return;
        }
        userName = detailBean.getStudentName();
        chatId = detailBean.getImId();
        // The chat icon is shown only when the student has an IM id.
        if (Check.isEmpty(chatId)) {
            iv_chat.setVisibility(View.GONE);
        } else {
            iv_chat.setVisibility(View.VISIBLE);
        }
        tv_name.setText(userName);
        tvUserName.setText(detailBean.getAccount());

        itemClassImg.loadCircleImage(detailBean.getPictureDictory().getPicUrl(), R.drawable.ic_placeholder);
        String provinceName = detailBean.getProvinceName();
        String cityName = detailBean.getCityName();
        // The location is written as "province - city" only when both names are present; otherwise
        // the view keeps its layout text.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            tvLocation.setText(String.format("%s - %s", provinceName, cityName));
        }
        tvGrade.setText(detailBean.getGrade());
        tvSchoolName.setText(detailBean.getSchool());
        // "0" selects the girl icon; any other value, including null, selects the boy icon.
        if ("0".equals(detailBean.getSex())) {
            ivGender.setImageResource(R.drawable.icon_renew_gril);
        } else {
            ivGender.setImageResource(R.drawable.icon_renew_boy);
        }
     }

    /**
     * Errors reported by the presenter are ignored, so the views keep whatever they last showed.
     */
    @Override
    public void callBackError(int errorCode, int which, int w) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
