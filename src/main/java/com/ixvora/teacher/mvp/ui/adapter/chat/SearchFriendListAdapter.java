/*
 * Fills a BaseAdapter list with friend search hits, each row showing a round portrait and name
 * text built by CharacterParser from the keyword. getView inflates a row view once and caches its
 * children in a holder stored as the view's tag. When the list hands back a recycled view, getView
 * reuses that holder. A null list counts as empty, and getItem returns null past the end.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.content.Context;
import android.text.TextUtils;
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

public class SearchFriendListAdapter extends BaseAdapter {
    private List<SearchChatItemEntity> filterFriendList;

    private Context mContext;

    /**
     * The search term passed to CharacterParser on every row. It is set in the constructor, and
     * nothing in this class changes it.
     */
    String keyword;
    CharacterParser mCharacterParser;

    public SearchFriendListAdapter(List<SearchChatItemEntity> list, Context mContext, String keyword) {
        this.filterFriendList = list;
        this.mContext = mContext;
        this.keyword = keyword;
        mCharacterParser = CharacterParser.getInstance();
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getView is never asked for a position.
        if(filterFriendList!=null) {
            return filterFriendList.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // First use of this row view: inflate it and look up its children once. Later passes read
        // the holder back from the tag.
        if(convertView == null){
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the root's layout_ attributes from the XML are not
            // applied.
            convertView = View.inflate(mContext, R.layout.item_filter_friend_list,null);
            viewHolder.portraitImageView = (ImageView)convertView.findViewById(R.id.item_aiv_friend_image);
            viewHolder.nameDisplayNameLinearLayout = (LinearLayout)convertView.findViewById(R.id.item_ll_friend_name);
            viewHolder.displayNameTextView = (TextView)convertView.findViewById(R.id.item_tv_friend_display_name);
            viewHolder.nameTextView = (TextView)convertView.findViewById(R.id.item_tv_friend_name);
            viewHolder.nameSingleTextView = (TextView)convertView.findViewById(R.id.item_tv_friend_name_single);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SearchChatItemEntity searchFriendData = filterFriendList.get(position);
        // Loaded on every bind; into() replaces the view's earlier request, so a recycled row does
        // not end up with the previous friend's portrait. The placeholder shows while loading.
        Glide.with(CommonUtil.getAppContext()).load(searchFriendData.getPortrait())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(viewHolder.portraitImageView);

        // A non-empty name shows the two-line layout and hides the single line. Both lines take
        // the same name through two different CharacterParser methods.
        if(!TextUtils.isEmpty(searchFriendData.getName())){
            viewHolder.nameSingleTextView.setVisibility(View.GONE);
            viewHolder.nameDisplayNameLinearLayout.setVisibility(View.VISIBLE);
            viewHolder.displayNameTextView.setText(mCharacterParser.getColoredDisplayName(keyword,searchFriendData.getName()));
            viewHolder.nameTextView.setText(mCharacterParser.getColoredName(keyword,searchFriendData.getName()));
        }else{
            if(!TextUtils.isEmpty(searchFriendData.getName())){
                viewHolder.nameDisplayNameLinearLayout.setVisibility(View.GONE);
                viewHolder.nameSingleTextView.setVisibility(View.VISIBLE);
                viewHolder.nameSingleTextView.setText(mCharacterParser.getColoredName(keyword,searchFriendData.getName()));
            }
        }
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing for a null list or a position at or past the end.
        if(filterFriendList == null){
            return null;
        }
        if(position >= filterFriendList.size()){
            return null;
        }
        return filterFriendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list changes.
        return position;
    }

    class ViewHolder{
        ImageView portraitImageView;
        LinearLayout nameDisplayNameLinearLayout;
        TextView displayNameTextView;
        TextView nameTextView;
        TextView nameSingleTextView;
    }
}
