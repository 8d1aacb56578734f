/*
 * Shows a list of ContactsEntity sections using the same row layout as ContactsAdapter, each
 * section listing its children in a nested MyListView. Its holder binds only the header title and
 * the nested list. loadData gives the children to a fresh ContactsSubAdapter, which renders the
 * child rows and handles their clicks.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseAdapter;
import com.ixvora.teacher.mvp.ui.adapter.base.NBaseViewHolder;
import com.ixvora.teacher.widget.listview.MyListView;

public class ContactsGroupAdapter extends NBaseAdapter<ContactsEntity> {

    public ContactsGroupAdapter(Context context) {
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

            // A fresh sub-adapter on every bind keeps recycled rows from showing another section's
            // children.
            ContactsSubAdapter adapter = new ContactsSubAdapter(ContactsGroupAdapter.this.context);
            listView.setAdapter(adapter);
            adapter.setItems(item.getChilds());
        }
    }
}
