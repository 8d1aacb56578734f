/*
 * Shows one attached file of an explanation as a rounded thumbnail. It loads the cover URL when
 * there is one and otherwise falls back to the file's own URL.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.view.View;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.check.Check;

public class EveryDaySubjectDetailHolder extends BaseViewHolder<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> {

    @BindView(R.id.iten_every_day_subject_img)
    GlideRoundImageView mItenEveryDaySubjectImg;

    public EveryDaySubjectDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX dayExplainInfosBean, int position) {
        // The radius is set on every bind, before the load, so recycled views keep the same
        // rounding.
        mItenEveryDaySubjectImg.setCornerRadius(20);
        // When Check.isEmpty reports the cover URL empty, the file URL is used instead;
        // R.drawable.ic_default_loading_img is passed along with whichever URL is chosen.
        mItenEveryDaySubjectImg.loadImage(Check.isEmpty(dayExplainInfosBean.getCoverUrl()) ? dayExplainInfosBean.getFileUrl() : dayExplainInfosBean.getCoverUrl(), R.drawable.ic_default_loading_img);
    }
}
