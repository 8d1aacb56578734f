/*
 * Shows the FileUrlsBeanXX entries nested in a DayExplainInfosBean of the daily-topic detail data
 * as list rows. BaseAdapter holds the list and drives binding, and this subclass supplies only a
 * fixed row layout and an EveryDaySubjectDetailHolder for each row.
 */
package com.ixvora.teacher.mvp.ui.adapter.questions;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.mvp.ui.holder.EveryDaySubjectDetailHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class EveryDaySubjectDetailAdapter extends BaseAdapter<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> {
    public EveryDaySubjectDetailAdapter(List<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> fileUrlsBeanX){
        // The list goes to BaseAdapter unchanged, and the holder returned by getHolder must accept
        // the same element type.
        super(fileUrlsBeanX);
    }

    @Override
    public BaseViewHolder<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> getHolder(View v, int viewType) {
        return new EveryDaySubjectDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_every_day_subject_detail_layout;
    }
}
