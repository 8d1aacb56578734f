/*
 * Fills one row of the course renewal list with a title, renewal rate, renewed count, daily
 * change, gap to target and renewal base, all read from a RenewCourseBean. The title depends on
 * the signed-in user's role, which is read through UserInfoManager on every bind. The rest of the
 * styling follows the same sign and goal rules as RenewMyClassHolder. Each path sets its colors,
 * background and icon visibility, so recycled rows carry nothing over.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.src.utils.StringFormatUtil;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

/**
 * 续费率模块 ViewHolder
 */

public class RenewMycourseHolder extends BaseViewHolder<RenewCourseBean> {
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @BindView(R.id.tv_renew_rate)
    TextView mRenewRate;
    @BindView(R.id.tv_already_count)
    TextView mAlreadyCount;
    @BindView(R.id.tv_change_count)
    TextView mChangeCount;
    @BindView(R.id.tv_diff_count)
    TextView mDiffCount;
    @BindView(R.id.tv_total_count)
    TextView mTotalCount;
    @BindView(R.id.img_tip)
    ImageView mImgTip;
    @BindView(R.id.tv_renew_rate_tag)
    TextView mRenewRateTag;

    public RenewMycourseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RenewCourseBean data, int position) {
        // Teachers see the product name and any other user sees the class name. The role is read
        // again each time a row binds, not cached in the holder.
        if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {
            mCourseName.setText(data.getProductName());
        } else {
            mCourseName.setText(data.getClassName());
        }
        mRenewRate.setText(data.getRenewalRate());
        mAlreadyCount.setText(StringFormatUtil.formatNumberWithDot(data.getContinuedRenewal()));
        mTotalCount.setText("续费基数:" + data.getRenewalBase());

        // Zero change uses a plain background color and no sign. A positive change gets a '+'
        // prefix and the add drawable. A negative change gets the other drawable and is passed to
        // the formatter as is.
        if (data.getDailyChange() == 0) {
            mChangeCount.setTextColor(Color.parseColor("#3A5EFF"));
            mChangeCount.setBackgroundColor(Color.parseColor("#ffffffff"));
            mChangeCount.setText(StringFormatUtil.formatNumberWithDot(data.getDailyChange()));
        } else if (data.getDailyChange() > 0) {
            mChangeCount.setTextColor(Color.parseColor("#19C889"));
            mChangeCount.setBackground(CommonUtil.getDrawablebyResource(R.drawable.shape_bg_renew_change_add));
            mChangeCount.setText("+" + StringFormatUtil.formatNumberWithDot(data.getDailyChange()));
        } else if (data.getDailyChange() < 0) {
            mChangeCount.setTextColor(Color.parseColor("#FF5151"));
            mChangeCount.setBackground(CommonUtil.getDrawablebyResource(R.drawable.shape_bg_renew_change));
            mChangeCount.setText(StringFormatUtil.formatNumberWithDot(data.getDailyChange()));
        }


        // Missing the goal turns the rate, tag and diff to the alert color and shows the tip icon.
        // Meeting the goal restores the default color and hides the tip.
        if (data.getAccomplishGoal()) {
            mRenewRate.setTextColor(Color.parseColor("#3A5EFF"));
            mRenewRateTag.setTextColor(Color.parseColor("#3A5EFF"));
            mDiffCount.setTextColor(Color.parseColor("#3A5EFF"));
            mImgTip.setVisibility(View.GONE);
        } else {
            mRenewRate.setTextColor(Color.parseColor("#FF5151"));
            mRenewRateTag.setTextColor(Color.parseColor("#FF5151"));
            mDiffCount.setTextColor(Color.parseColor("#FF5151"));
            mImgTip.setVisibility(View.VISIBLE);
        }

        // For example, a diff of 5 shows '+' before the formatted 5, while zero and negative diffs
        // get no added prefix.
        if (data.getTargetDiff() > 0) {
            mDiffCount.setText("+" + StringFormatUtil.formatNumberWithDot(data.getTargetDiff()));
        } else {
            mDiffCount.setText(StringFormatUtil.formatNumberWithDot(data.getTargetDiff()));
        }
    }
}
