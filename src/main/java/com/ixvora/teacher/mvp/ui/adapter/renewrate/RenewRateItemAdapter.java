/*
 * Adapter that shows RenewRateItemBean entries in item_renew_rate rows; the list comes in through
 * the constructor, and each row is bound by a RenewRateItemHolder.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRateItemBean;
import com.ixvora.teacher.mvp.ui.holder.RenewRateItemHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class RenewRateItemAdapter extends BaseAdapter<RenewRateItemBean> {
    public RenewRateItemAdapter(List<RenewRateItemBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseViewHolder<RenewRateItemBean> getHolder(final View view, int viewType) {
        // The holder gets the list size as it is when this row view is built.
        return new RenewRateItemHolder(view, getItemCount());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_rate;
    }
}
