/*
 * Fills one explanation entry with a numbered title, its text content and up to two image previews
 * taken from its file URL list. Tapping a preview posts that file's URL on the default EventBus
 * under the tag "every_day_subject_open_video", for any subscriber registered with that tag. The
 * view fields are filled in beforehand by EveryDaySubjectExplainHolder_ViewBinding.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;
import com.ixvora.teacher.utils.NumberFormatUtil;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import org.simple.eventbus.EventBus;

public class EveryDaySubjectExplainHolder extends BaseViewHolder<DaytopicDetailMode.DayExplainInfosBean> {
    @BindView(R.id.item_explain_title_text)
    TextView mItemExplainTitleText;
    @BindView(R.id.item_explain_content_text)
    TextView mItemExplainContentText;
    @BindView(R.id.item_explain_one_img)
    GlideRoundImageView mItemExplainOneImg;
    @BindView(R.id.item_explain_one_layout)
    FrameLayout mItemExplainOneLayout;
    @BindView(R.id.item_explain_two_img)
    GlideRoundImageView mItemExplainTwoImg;
    @BindView(R.id.item_explain_two_layout)
    FrameLayout mItemExplainTwoLayout;
    @BindView(R.id.item_explain_content_layout)
    LinearLayout mItemExplainContentLayout;

    public EveryDaySubjectExplainHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DaytopicDetailMode.DayExplainInfosBean dayExplainInfosBean, int position) {
        // getFileUrls() must not be null here. An empty list hides the whole image area; only the
        // first two entries are ever shown, and any further ones are ignored.
        if (dayExplainInfosBean.getFileUrls().size() == 0) {
            mItemExplainContentLayout.setVisibility(View.GONE);
        } else {
            mItemExplainContentLayout.setVisibility(View.VISIBLE);
            mItemExplainOneImg.setCornerRadius(20);
            mItemExplainTwoImg.setCornerRadius(20);
            // With exactly one file the second frame is hidden; with two or more both frames show
            // entries 0 and 1.
            if (dayExplainInfosBean.getFileUrls().size() == 1) {
                mItemExplainOneLayout.setVisibility(View.VISIBLE);
                mItemExplainTwoLayout.setVisibility(View.GONE);
                mItemExplainOneImg.loadImage(dayExplainInfosBean.getFileUrls().get(0).getFileUrl(), R.drawable.ic_default_loading_img);
            } else {
                mItemExplainOneLayout.setVisibility(View.VISIBLE);
                mItemExplainTwoLayout.setVisibility(View.VISIBLE);
                mItemExplainOneImg.loadImage(dayExplainInfosBean.getFileUrls().get(0).getFileUrl(), R.drawable.ic_default_loading_img);
                mItemExplainTwoImg.loadImage(dayExplainInfosBean.getFileUrls().get(1).getFileUrl(), R.drawable.ic_default_loading_img);
            }
        }
        // Listeners are set on every bind and capture this bind's bean. They look up the URL by
        // index 0 or 1 only when tapped.
        mItemExplainOneImg.setOnClickListener(view -> post(dayExplainInfosBean.getFileUrls().get(0).getFileUrl()));
        mItemExplainTwoImg.setOnClickListener(view -> post(dayExplainInfosBean.getFileUrls().get(1).getFileUrl()));
        // The displayed number is position + 1, so the first entry is numbered from 1. Its final
        // text comes from NumberFormatUtil.formatInteger.
        mItemExplainTitleText.setText("讲解 " + NumberFormatUtil.formatInteger(position + 1));
        mItemExplainContentText.setText(dayExplainInfosBean.getContent());
    }


    /**
     * The tag string must match the subscriber's tag exactly, or the URL is not delivered.
     */
    private void post(String url) {
        EventBus.getDefault().post(url, "every_day_subject_open_video");
    }
}
