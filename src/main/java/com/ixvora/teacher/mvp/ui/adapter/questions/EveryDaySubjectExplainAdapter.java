/*
 * Lists the DayExplainInfosBean entries of a daily-topic detail, one row each. The base adapter
 * owns the list and calls getLayoutId and getHolder, which return a fixed layout and an
 * EveryDaySubjectExplainHolder whatever the view type.
 */
package com.ixvora.teacher.mvp.ui.adapter.questions;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.mvp.ui.holder.EveryDaySubjectExplainHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class EveryDaySubjectExplainAdapter extends BaseAdapter<DaytopicDetailMode.DayExplainInfosBean> {
    public EveryDaySubjectExplainAdapter(List<DaytopicDetailMode.DayExplainInfosBean> dayExplainInfosBeans){
        super(dayExplainInfosBeans);
    }
    @Override
    public BaseViewHolder<DaytopicDetailMode.DayExplainInfosBean> getHolder(View v, int viewType) {
        // viewType is ignored, so every row uses the same holder class.
        return new EveryDaySubjectExplainHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_every_day_subject_explain_layout;
    }
}
