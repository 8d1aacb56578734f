/*
 * Binds a list of LocalMedia entries to rows of a recycler list. BaseAdapter keeps the list and
 * drives binding, while this subclass only picks the row layout and the holder that fills each
 * inflated row.
 */
package com.ixvora.teacher.mvp.ui.adapter.questions;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.holder.EveryDaySubjectHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import java.util.List;

public class EveryDaySubjectAdapter extends BaseAdapter<LocalMedia> {

    public EveryDaySubjectAdapter(List<LocalMedia> list){
        super(list);
    }
    @Override
    public BaseViewHolder<LocalMedia> getHolder(View v, int viewType) {
        return new EveryDaySubjectHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_every_day_subject;
    }

}
