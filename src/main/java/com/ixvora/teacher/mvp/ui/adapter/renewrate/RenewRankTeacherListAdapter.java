/*
 * Adapter that shows a list of RenewTeacherRankBean items in item_renew_rank_teacher rows, each
 * bound by a RenewRankTeacherHolder.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewTeacherRankBean;
import com.ixvora.teacher.mvp.ui.holder.RenewRankTeacherHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class RenewRankTeacherListAdapter extends BaseAdapter<RenewTeacherRankBean> {

    public RenewRankTeacherListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The constructor takes only a context, so callers supply or replace the shown data here
     * through the inherited setLists.
     */
    public void setDataLists(List<RenewTeacherRankBean> mDatas) {
        super.setLists(mDatas);
    }

    @Override
    public BaseViewHolder<RenewTeacherRankBean> getHolder(View view, int viewType) {
        // The holder gets the item count as it is when this row view is created, not a value that
        // follows later list changes.
        return new RenewRankTeacherHolder(view, getItemCount());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_rank_teacher;
    }
}
