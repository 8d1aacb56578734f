/*
 * Fills one row with a period name and shows its bottom divider on every row except the last,
 * judged by the list size given at construction.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRankingBean;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class RenewRateRankHolder extends BaseViewHolder<RenewRankingBean> {

    @BindView(R.id.tv_renew_rate_rank)
    TextView mRenewRank;
    @BindView(R.id.tv_subject_name)
    TextView mSubjectName;
    @BindView(R.id.class_fragment_adapter_item_line)
    View mClassFragmentAdapterItemLine;

    private Context mContext;
    private int itemCount;

    public RenewRateRankHolder(View itemView, int itemCount, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        this.itemCount = itemCount;

    }

    @Override
    public void setData(RenewRankingBean data, int position) {
        mSubjectName.setText(data.getPeriodName());

        // With itemCount 5, position 4 hides the divider and positions 0 to 3 show it; both
        // branches set visibility because rows are reused.
        if (position == itemCount - 1) {
            mClassFragmentAdapterItemLine.setVisibility(View.GONE);
        } else {
            mClassFragmentAdapterItemLine.setVisibility(View.VISIBLE);
        }
    }
}
