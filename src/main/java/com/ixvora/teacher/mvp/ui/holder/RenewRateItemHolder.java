/*
 * Fills one row with a route name, a name from getErgName and a renewal rate. The rate gets a
 * percent sign whose span is handled separately, and its colour shows whether the goal was met.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRateItemBean;
import com.ixvora.teacher.src.utils.StringFormatUtil;
import com.ixvora.teacher.utils.RecyclerViewItemBgUtil;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class RenewRateItemHolder extends BaseViewHolder<RenewRateItemBean> {

    @BindView(R.id.item_layout_renew)
    FrameLayout mLayoutItem;
    @BindView(R.id.rv_renew_name)
    TextView mRenewName;
    @BindView(R.id.tv_subject_name)
    TextView mSubjectName;
    @BindView(R.id.tv_renew_rate)
    TextView mRenewRate;
    @BindView(R.id.class_fragment_adapter_item_line)
    View mClassFragmentAdapterItemLine;

    private int itemCount;

    public RenewRateItemHolder(View itemView, int itemCount) {
        super(itemView);
        this.itemCount = itemCount;
    }

    @Override
    public void setData(RenewRateItemBean data, int position) {
        //更新item背景样式
        RecyclerViewItemBgUtil.updateItemBg(mLayoutItem, mClassFragmentAdapterItemLine, itemCount, position);
        mRenewName.setText(data.getRouteName());
        mSubjectName.setText(data.getErgName());
        // For a rate of 85 the text is "85%", and the range passed is 2 to 3, covering only the
        // trailing percent sign.
        String rete = data.getRenewalRate()+"%";
        mRenewRate.setText(StringFormatUtil.setTxtSizeBuilder(rete,rete.length()-1,rete.length()));
        // Both branches set a colour, so a reused row never keeps the colour of the row it showed
        // before.
        if(data.getAccomplishGoal()){
            mRenewRate.setTextColor(Color.parseColor("#3A5EFF"));
        }else {
            mRenewRate.setTextColor(Color.parseColor("#FF5151"));
        }
    }
}
