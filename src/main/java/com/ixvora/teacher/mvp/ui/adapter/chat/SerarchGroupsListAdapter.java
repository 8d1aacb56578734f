/*
 * Feeds a ListView of group search results, each row showing the group's portrait cropped to a
 * circle and its name as built by CharacterParser from the search keyword. The list and the
 * keyword are fixed at construction. getCount and getItem treat a null list as empty, and getItem
 * returns null for positions past the end. Rows are recycled: child views are looked up once when
 * a row is inflated, then cached in a GroupViewHolder stored as the row's tag.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.user.chat.model.SearchChatItemEntity;
import com.ixvora.teacher.utils.CharacterParser;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class SerarchGroupsListAdapter extends BaseAdapter {

    private List<SearchChatItemEntity> filterGroupList;
    private Context mContext;
    /**
     * Singleton parser, fetched once in the constructor and used by getView to build each row's
     * name text.
     */
    CharacterParser mCharacterParser;
     /**
      * Search text passed with every group name to getColoredGroupName; it never changes after
      * construction, so a new search needs a new adapter.
      */
     String keyword;

    public SerarchGroupsListAdapter(List<SearchChatItemEntity> filterGroupList, Context mContext,String keyword) {
        this.filterGroupList = filterGroupList;
        this.mContext = mContext;
        this.keyword = keyword;
        mCharacterParser = CharacterParser.getInstance();
    }

    @Override
    public int getCount() {
        if (filterGroupList != null) {
            return filterGroupList.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (filterGroupList == null) {
            return null;
        }
        // Out-of-range positions yield null instead of throwing, so callers must check the result.
        if(position>=filterGroupList.size()){
            return null;
        }
        return filterGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        SearchChatItemEntity searchGroupItemEntity = filterGroupList.get(position);

        View rootView = convertView;
        // A fresh row is inflated and its views cached in the holder; a recycled row skips the
        // lookups and reads the holder back from its tag.
        if (rootView == null) {
            groupViewHolder = new GroupViewHolder();
            rootView = View.inflate(mContext, R.layout.item_filter_group_list, null);
            groupViewHolder.portraitImageView = (ImageView) rootView.findViewById(R.id.item_iv_group_image);
            groupViewHolder.nameDisplayNameLinearLayout = (LinearLayout) rootView.findViewById(R.id.item_ll_group_contains_member);
            groupViewHolder.displayNameTextView = (TextView) rootView.findViewById(R.id.item_tv_group_name);
            groupViewHolder.nameTextView = (TextView) rootView.findViewById(R.id.item_tv_friend_display_name);
            groupViewHolder.nameSingleTextView = (TextView) rootView.findViewById(R.id.item_tv_group_name_single);
            rootView.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder) rootView.getTag();
        }

        if(searchGroupItemEntity != null) {

            {
                // Loads through the application context, so the request is not tied to an
                // activity's lifecycle; the two apply calls combine, giving both the placeholder
                // and the circle crop.
                Glide.with(CommonUtil.getAppContext())
                        .load(searchGroupItemEntity.getPortrait())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(groupViewHolder.portraitImageView);

            }


            if(searchGroupItemEntity != null) {

                //单个
                groupViewHolder.nameSingleTextView.setVisibility(View.VISIBLE);
                // The single-name text is shown and the member layout is hidden every time, so a
                // recycled row never keeps the other layout visible.
                groupViewHolder.nameDisplayNameLinearLayout.setVisibility(View.GONE);

                // The displayed text is whatever getColoredGroupName returns for this keyword and
                // name, so how the match is marked is decided in CharacterParser.
                groupViewHolder.nameSingleTextView.setText(mCharacterParser.getColoredGroupName(keyword, searchGroupItemEntity.getName()));

            }else if(searchGroupItemEntity != null) {
                //多个
                groupViewHolder.nameDisplayNameLinearLayout.setVisibility(View.VISIBLE);
                groupViewHolder.nameSingleTextView.setVisibility(View.GONE);
                groupViewHolder.displayNameTextView.setText(searchGroupItemEntity.getName());
            }
        }

        return rootView;
    }

    /**
     * Holds the row's child views so getView does not call findViewById on every bind.
     */
    static class GroupViewHolder {
        //单个布局
        ImageView portraitImageView;

        //多个布局
        LinearLayout nameDisplayNameLinearLayout;
        TextView displayNameTextView;
        TextView nameTextView;

        //单个组名
        TextView nameSingleTextView;
    }
}
