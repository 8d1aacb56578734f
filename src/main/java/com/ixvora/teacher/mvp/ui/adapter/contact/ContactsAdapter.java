/*
 * Renders each ContactsEntity as a section whose children appear in a nested MyListView.
 * NBaseAdapter inflates item_new_contacts_layout for every row and calls getNewHolder, and the
 * holder's loadData hands the entity's child list to a new ContactsSubAdapter, which draws the
 * child rows and handles their clicks.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseAdapter;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseViewHolder;
import com.ixvora.teacher.widget.listview.MyListView;

public class ContactsAdapter extends NBaseAdapter<ContactsEntity> {

    public ContactsAdapter(Context context) {
        super(context);
    }

    @Override
    public NBaseViewHolder<ContactsEntity> getNewHolder(View convertView) {
        return new ContactViewHolder(convertView);
    }

    @Override
    public int getConvertViewId(int viewType) {
        return R.layout.item_new_contacts_layout;
    }

    public class ContactViewHolder extends NBaseViewHolder<ContactsEntity> {

        @BindView(R.id.item_header_title)
        TextView itemHeaderTitle;
        @BindView(R.id.contact_item_header_layout)
        LinearLayout contactItemHeaderLayout;
        @BindView(R.id.list_view)
        MyListView listView;

        public ContactViewHolder(View view) {
            super(view);
        }

        @Override
        public void loadData(ContactsEntity item, int position) {
            if (item == null) {
                return;
            }

            // A new sub-adapter is built on each bind, so a recycled row shows only the current
            // entity's children. The outer adapter's context is reused for the child rows.
            ContactsSubAdapter adapter = new ContactsSubAdapter(ContactsAdapter.this.context);
            listView.setAdapter(adapter);
            adapter.setItems(item.getChilds());
        }
    }
}
