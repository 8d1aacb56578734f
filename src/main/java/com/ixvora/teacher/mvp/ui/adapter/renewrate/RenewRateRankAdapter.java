/*
 * Adapter that shows RenewRankingBean entries in item_renew_rate_rank rows, each bound by a
 * RenewRateRankHolder that also gets the item count and the context.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRankingBean;
import com.ixvora.teacher.mvp.ui.holder.RenewRateRankHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class RenewRateRankAdapter extends BaseAdapter<RenewRankingBean> {

    public RenewRateRankAdapter(List<RenewRankingBean> mDatas, Context mContext) {
        super(mDatas);
        // The list-only super call does not receive the context, so it is stored in mContext here,
        // where getHolder passes it on to every holder.
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder<RenewRankingBean> getHolder(final View view, int viewType) {
        return new RenewRateRankHolder(view, getItemCount(), mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_rate_rank;
    }
}
