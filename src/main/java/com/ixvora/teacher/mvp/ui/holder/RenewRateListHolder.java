/*
 * Shows one titled group of renewal-rate rows. setData writes the quarter label, then builds a
 * fresh layout manager and adapter for the nested list from the group's items. A click on an item
 * starts RenewrateDetailActivity carrying that item's two codes. The context passed in serves both
 * for the layout manager and as the Intent's source.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRateItemBean;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewrateDetailActivity;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewRateItemAdapter;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class RenewRateListHolder extends BaseViewHolder<RenewRateMode> {

    @BindView(R.id.tv_renew_title)
    TextView mRenewTitle;
    @BindView(R.id.rc_renew_list)
    RecyclerView mRcRenewList;
    private int itemCount;
    private Context mContext;

    public RenewRateListHolder(View itemView, int itemCount, Context mContext) {
        super(itemView);
        this.itemCount = itemCount;
        this.mContext = mContext;
    }

    @Override
    public void setData(RenewRateMode data, int position) {

        mRenewTitle.setText(data.getQuarterLabel());
        // A new manager and adapter are created on every bind, so a reused holder shows only the
        // new group's items.
        LinearLayoutManager manage=new LinearLayoutManager(mContext);
        mRcRenewList.setLayoutManager(manage);
        RenewRateItemAdapter adapter=new RenewRateItemAdapter(data.getList());
        mRcRenewList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Here data is the clicked item from the nested adapter, which shadows the outer
                // group; the cast throws unless that adapter holds RenewRateItemBean objects.
                RenewRateItemBean bean = (RenewRateItemBean)data;
                Bundle bundle=new Bundle();
                // The detail screen receives the codes under the keys "ergCode" and "routeCode".
                bundle.putString("ergCode",bean.getErgCode());
                bundle.putString("routeCode",bean.getRouteCode());
                Intent intent = new Intent(mContext,RenewrateDetailActivity.class);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
            }
        });
    }
}
