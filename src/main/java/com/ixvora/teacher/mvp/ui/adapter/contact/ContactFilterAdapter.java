/*
 * Adapter for a list of contact filter options whose selected entry is drawn in a different text
 * colour. NBaseAdapter holds itemList, inflates item_contact_filter_layout via getConvertViewId
 * and hands each row to a ContactFilterViewHolder from getNewHolder. changeSelect leaves exactly
 * one entry flagged.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFilterEntity;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseAdapter;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class ContactFilterAdapter extends NBaseAdapter<ContactFilterEntity> {

    public ContactFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public NBaseViewHolder<ContactFilterEntity> getNewHolder(View convertView) {
        return new ContactFilterViewHolder(convertView);
    }

    /**
     * Unflags every entry and redraws the list.
     */
    public void clearSelect() {
        for (ContactFilterEntity entity : itemList) {
            if (entity.isSelect()) {
                entity.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void changeSelect(int position) {
        // Clearing first keeps a single selection: choosing position 2 after position 0 leaves
        // only entry 2 flagged. The list is refreshed twice, once inside clearSelect and once
        // below.
        clearSelect();
        // The position must be a valid index into itemList.
        ContactFilterEntity entity = itemList.get(position);
        entity.setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public int getConvertViewId(int viewType) {
        return R.layout.item_contact_filter_layout;
    }

    public class ContactFilterViewHolder extends NBaseViewHolder<ContactFilterEntity> {

        @BindView(R.id.tv_filter)
        TextView tvFilter;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public ContactFilterViewHolder(View view) {
            super(view);
        }

        @Override
        public void loadData(ContactFilterEntity item, int position) {
            if (item == null) {
                return;
            }

            tvFilter.setText(item.name);
            // Both branches set a colour, so a recycled row never keeps the previous item's
            // colour.
            if (item.isSelect()) {
                tvFilter.setTextColor(CommonUtil.getColor(R.color.api_color_ff3a5eff));
            } else {
                tvFilter.setTextColor(CommonUtil.getColor(R.color.api_color_10192A));
            }
        }
    }
}
