/*
 * Shows the renewal-rate explanation screen, with a fixed title and an HTML-styled sentence. The
 * sentence says that a student counts as a valid attendee of a class after being present for more
 * than 50% of a lesson's length. The back layout finishes the activity.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

public class RenewExplainActivity extends BaseActivity {
    @BindView(R.id.common_title_bar_title_text)
    TextView mTitle;
    @BindView(R.id.tv_explain_txt)
    TextView mExplainTxt;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText(R.string.renew_rate_explain);
        // The font tag colours only the 50% phrase, and Html.fromHtml turns the markup into styled
        // text.
        String string = "学员只要在某一节课的上课时间" + "<font color=\"#FE824C\" >" + "超过本节课时长的50%" + "</font>" + "，就认为这个学员成为这个班的有效出勤学员";
        mExplainTxt.setText(Html.fromHtml(string));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renew_explain;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @OnClick({R.id.common_title_bar_back_layout})
    public void onViewClicked(View view) {
        // Only the back layout is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
        }
    }
}
