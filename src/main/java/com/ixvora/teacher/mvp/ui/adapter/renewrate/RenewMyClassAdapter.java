/*
 * Binds RenewCourseBean entries to rows using the item_renew_myclass layout and a
 * RenewMyClassHolder per row. BaseAdapter holds the list and the context.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.mvp.ui.holder.RenewMyClassHolder;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 续费率
 **/
public class RenewMyClassAdapter extends BaseAdapter<RenewCourseBean> {

    public RenewMyClassAdapter(List<RenewCourseBean> bean, Context context) {
        // The list constructor of BaseAdapter takes no context, so the inherited mContext is
        // assigned right after it.
        super(bean);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder<RenewCourseBean> getHolder(View v, int viewType) {
        return new RenewMyClassHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_myclass;
    }
}
