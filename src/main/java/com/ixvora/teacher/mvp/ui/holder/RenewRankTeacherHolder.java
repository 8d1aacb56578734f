/*
 * Fills one ranking row from a RenewTeacherRankBean. setData styles the row from its position and
 * the list size, shows the rank as text or as an image, and marks the current user's row. It also
 * loads the photo as a circle and writes the counts, with a styled badge for the change.
 * Visibilities are set in both branches of each choice because the holder is reused for other
 * rows.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewTeacherRankBean;
import com.ixvora.teacher.src.utils.StringFormatUtil;
import com.ixvora.teacher.utils.RecyclerViewItemBgUtil;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class RenewRankTeacherHolder extends BaseViewHolder<RenewTeacherRankBean> {

    @BindView(R.id.item_renew_rank_content_layout)
    FrameLayout mContentLayout;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.item_renew_teacher_name)
    TextView mTeacherName;
    @BindView(R.id.item_postion)
    TextView mPostion;
    @BindView(R.id.img_rank)
    ImageView mImgRank;
    @BindView(R.id.iv_user_photo)
    ImageView mTeacherPhoto;
    @BindView(R.id.item_renew_rate)
    TextView mRenewRate;
    @BindView(R.id.item_renew_count)
    TextView mAlreadyCount;
    @BindView(R.id.tv_change_count)
    TextView mChangeCount;
    @BindView(R.id.item_renew_tiotal)
    TextView mTotalCount;
    @BindView(R.id.class_fragment_adapter_item_line)
    View mClassFragmentAdapterItemLine;

    /**
     * Fixed at construction and passed with the position to updateItemBg on every bind.
     */
    private int itemCount;

    public RenewRankTeacherHolder(View itemView, int itemCount) {
        super(itemView);
        this.itemCount = itemCount;
    }

    @Override
    public void setData(RenewTeacherRankBean data, int position) {
        //更新item背景样式
        RecyclerViewItemBgUtil.updateItemBg(mContentLayout, mClassFragmentAdapterItemLine, itemCount, position);
        // Ranks above 3 show as text and hide the image, so for rank 7 the text reads "7". Ranks 1
        // to 3 show their own drawable instead.
        if (data.getRankingNo() > 3) {
            // Concatenation makes the number text, so setText does not read it as a resource id.
            mPostion.setText(data.getRankingNo() + "");
            mImgRank.setVisibility(View.GONE);
            mPostion.setVisibility(View.VISIBLE);
        } else {
            mImgRank.setVisibility(View.VISIBLE);
            mPostion.setVisibility(View.GONE);
            if (data.getRankingNo() == 1) {
                mImgRank.setImageResource(R.drawable.icon_renew_rank1);
            } else if (data.getRankingNo() == 2) {
                mImgRank.setImageResource(R.drawable.icon_renew_rank2);
            } else if (data.getRankingNo() == 3) {
                mImgRank.setImageResource(R.drawable.icon_renew_rank3);
            }
        }
        if (data.getMyself()) {
            mViewBg.setVisibility(View.VISIBLE);
            mTeacherName.setText("我");
        } else {
            mViewBg.setVisibility(View.GONE);
            mTeacherName.setText(data.getName());
        }
        // With the application context, the image request is tied to the app's lifecycle rather
        // than to one screen's.
        Glide.with(CommonUtil.getAppContext())
                .load(data.getPhoto())
                .apply(new RequestOptions()
                        .circleCrop())
                .into(mTeacherPhoto);
        mRenewRate.setText(data.getRenewalRate());
        mAlreadyCount.setText(StringFormatUtil.formatNumberWithDot(data.getRenewalNum()));
        mTotalCount.setText(data.getRenewalBaseNum() +"");
        // Made visible first, since a reused row may still be hidden from an earlier zero change.
        mChangeCount.setVisibility(View.VISIBLE);
        // Zero hides the badge. A positive change gets the add background and an explicit "+", so
        // 5 becomes "+" plus the formatted 5. A negative one gets the other background and no
        // added prefix.
        if(data.getRenewalNumChg() == 0){
            mChangeCount.setVisibility(View.GONE);
        }else if (data.getRenewalNumChg() > 0 ){
            mChangeCount.setTextColor(Color.parseColor("#19C889"));
            mChangeCount.setBackground(CommonUtil.getDrawablebyResource(R.drawable.shape_bg_renew_change_add));
            mChangeCount.setText("+" +StringFormatUtil.formatNumberWithDot(data.getRenewalNumChg()));
        }else if (data.getRenewalNumChg() < 0 ){
            mChangeCount.setTextColor(Color.parseColor("#FF5151"));
            mChangeCount.setBackground(CommonUtil.getDrawablebyResource(R.drawable.shape_bg_renew_change));
            mChangeCount.setText(StringFormatUtil.formatNumberWithDot(data.getRenewalNumChg()));
        }

    }
}
