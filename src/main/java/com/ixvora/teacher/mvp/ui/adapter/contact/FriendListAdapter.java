/*
 * Lists friends with a round photo and name, and puts a letter header above the first row of each
 * section. A row's section number is the char value of the first character of its pinyin, and a
 * row shows the header when it is the first row in the list with that character. updateListView
 * swaps in a new list and redraws. Rows are recycled through a private ViewHolder kept in the view
 * tag.
 */
package com.ixvora.teacher.mvp.ui.adapter.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class FriendListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * The friend entries currently shown; updateListView replaces this reference as a whole.
     */
    private List<ContactFriendEntity> countries;
    private LayoutInflater inflater;

    public FriendListAdapter(Context context, List<ContactFriendEntity> list) {
        inflater = LayoutInflater.from(context);
        this.countries = list;
    }

    /**
     * Takes the caller's list as given and refreshes, so later changes to that list appear on the
     * next redraw.
     */
    public void updateListView(List<ContactFriendEntity> list) {
        this.countries = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.countries.size();
    }

    @Override
    public Object getItem(int position) {
        return this.countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = convertView;
        ViewHolder holder;
        ContactFriendEntity item = countries.get(position);
        if (rootView == null) {
            holder = new ViewHolder();
            // Inflated through CommonUtil with the application context; the constructor's context
            // is used only to create the inflater field.
            rootView = CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.item_contact_friend_layout);
            holder.name = (TextView) rootView.findViewById(R.id.item_class_name);
            holder.userIcon = rootView.findViewById(R.id.item_class_img);
            holder.tvLetter = (TextView) rootView.findViewById(R.id.item_header_title);
            holder.mTitleLayout = (LinearLayout) rootView.findViewById(R.id.contact_item_header_layout);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // show the letter header only on the first item of each section
        int section = getSectionForPosition(position);
        // Example: pinyin "li", "liu", "wang" give sections 'l' (108), 'l', 'w'.
        // getPositionForSection(108) returns 0, so row 0 shows "L", row 1 hides its header, and
        // row 2 shows "W".
        if (position == getPositionForSection(section)) {
            holder.mTitleLayout.setVisibility(View.VISIBLE);
            // The header text is the first pinyin character in upper case, so this row's pinyin
            // must not be empty.
            holder.tvLetter.setText(item.getPinyin().substring(0, 1).toUpperCase());
        } else {
            holder.mTitleLayout.setVisibility(View.GONE);
        }
        holder.name.setText(item.getName());
        String url = item.getPhoto();
        holder.userIcon.loadCircleImage(url,R.drawable.icon_user_defalt_photo);

        return rootView;
    }

    private class ViewHolder {
        TextView tvLetter;
        LinearLayout mTitleLayout;
        TextView name;
        GlideImageView userIcon;
    }

    /**
     * An empty array gives no section labels to a fast-scroll indexer.
     */
    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan returning the first row whose pinyin starts with the section's character, or
        // -1 when no row does.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = countries.get(i).getPinyin().substring(0, 1);
            char firstChar = sortStr.subSequence(0, 1).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the first pinyin character as an int, for example 'a' gives 97.
        return countries.get(position).getPinyin().subSequence(0, 1).charAt(0);
    }
}
