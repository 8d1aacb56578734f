/*
 * Adapter that shows RenewRateMode entries in item_renew_rate_list rows, each bound by a
 * RenewRateListHolder that also receives the adapter's context.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.ui.holder.RenewRateListHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class RenewRateListAdapter extends BaseAdapter<RenewRateMode> {


    public RenewRateListAdapter(List<RenewRateMode> mDatas, Context mContext) {
        super(mDatas);
        // The super call takes only the list, so the context is put into the inherited mContext
        // field here. getHolder reads it for each new holder.
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder<RenewRateMode> getHolder(final View view, int viewType) {
        return new RenewRateListHolder(view, getItemCount(), mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_rate_list;
    }
}
