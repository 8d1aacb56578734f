/*
 * Shows up to three conversations that matched a chat-record search, each with a portrait, a title
 * and a line about the matches. The constructor copies each IM search result's conversation and
 * match count into a SealSearchConversationResult. getView then works out the title and portrait
 * for each conversation type and writes them both onto the row and back onto that wrapper. Private
 * chats try the local friend table, then the signed-in user's own id, then the IM user cache.
 * Group chats try the local group table and fall back to the bare target id.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.content.Context;
import android.net.Uri;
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
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.mvp.ui.activity.user.chat.model.SealSearchConversationResult;
import com.ixvora.teacher.utils.CharacterParser;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.model.CustomGroupInfo;
import io.rong.imkit.model.CustomUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchRecoderConcersationListAdapter extends BaseAdapter{
    /**
     * Wrappers in search order. getView sets their id, title and portrait, so only the drawn ones
     * (at most the first three) carry that data.
     */
    private List<SealSearchConversationResult> conversationResults = new ArrayList<>();

    /**
     * Used to inflate rows, open the local database and read string resources.
     */
    private Context mContext;

    String keyword;
    CharacterParser mCharacterParser;

    /**
     * The incoming list must be non-null because it is read right away. Its entries are copied, so
     * later changes to it do not reach this adapter.
     */
    public SearchRecoderConcersationListAdapter(List<SearchConversationResult> searchResultlist, Context mContext, String keyword){

        for(SearchConversationResult result:searchResultlist){
            SealSearchConversationResult searchConversationResult = new SealSearchConversationResult();
            searchConversationResult.setConversation(result.getConversation());
            searchConversationResult.setMatchCount(result.getMatchCount());
            conversationResults.add(searchConversationResult);
        }

        this.mContext = mContext;
        this.keyword = keyword;
        mCharacterParser = CharacterParser.getInstance();
    }

    @Override
    public int getCount() {
        if(conversationResults!=null) {
            // Caps the rows at three: 5 results give 3 rows, 2 give 2.
            return conversationResults.size()<= 3 ? conversationResults.size() : 3;
        }
        return 0;
    }

    /**
     * Fills the row and its wrapper together, so once a row is drawn, getItem(position) returns a
     * wrapper with the title that row shows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getCount keeps position below both three and the list size, so this never gets null.
        SealSearchConversationResult searchConversationResult = (SealSearchConversationResult)getItem(position);
        final Conversation conversation = searchConversationResult.getConversation();

        int matchCount = searchConversationResult.getMatchCount();
        SearchRecoderConcersationListAdapter.ViewHolder viewHolder = null;
        // Inflates and looks up the children once per row view; recycled views reuse the holder
        // stored in their tag.
        if(convertView == null){
            viewHolder = new SearchRecoderConcersationListAdapter.ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_filter_chatting_records_list, null);
            viewHolder.portraitImageView = (ImageView)convertView.findViewById(R.id.item_iv_record_image);
            viewHolder.chatDetailLinearLayout = (LinearLayout) convertView.findViewById(R.id.item_ll_chatting_records_detail);
            viewHolder.nameTextView = (TextView)convertView.findViewById(R.id.item_tv_chat_name);
            viewHolder.chatRecordsDetailTextView = (TextView)convertView.findViewById(R.id.item_tv_chatting_records_detail);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (SearchRecoderConcersationListAdapter.ViewHolder) convertView.getTag();
        }


        // The three user-info reads below run for every private row, even when the friend is
        // found.
        if (conversation.getConversationType()== Conversation.ConversationType.PRIVATE) {
            //获取好友信息
            CustomUserInfo findFriend = IxvoraDB.getInstance(mContext).getFriendTable().
                    findFriendById(conversation.getTargetId());

            //设置自己信息
            String sid = UserInfoManager.getInstance().getUserInfoDataMode().getSid();
            String userName = UserInfoManager.getInstance().getUserInfoDataMode().getUserName();
            String profile = UserInfoManager.getInstance().getUserInfoDataMode().getPhoto();
            // Friend found: the id and portrait come from the friend record, and toString() needs
            // that record's portrait URI to be non-null.
            if (findFriend != null) {
                searchConversationResult.setId(findFriend.getUserId());
                searchConversationResult.setPortraitUri(findFriend.getPortraitUri().toString());
                Glide.with(CommonUtil.getAppContext()).load(findFriend.getPortraitUri())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(viewHolder.portraitImageView);

                if (!TextUtils.isEmpty(findFriend.getName())) {
                    searchConversationResult.setTitle(findFriend.getName());
                    viewHolder.nameTextView.setText(findFriend.getName());
                } else {
                    searchConversationResult.setTitle(findFriend.getName());
                    viewHolder.nameTextView.setText(findFriend.getName());
                }
            } else {
                // Conversation with your own account: the title is your user name, or your sid
                // when the name is empty.
                if (conversation.getTargetId().equals(sid)) {
                    searchConversationResult.setId(sid);
                    UserInfo myAccountInfo = new UserInfo(sid, userName, Uri.parse(profile));
                    searchConversationResult.setPortraitUri(profile);
                    Glide.with(CommonUtil.getAppContext()).load(profile)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                            .apply(new RequestOptions().transform(new CircleCrop()))
                            .into(viewHolder.portraitImageView);

                    if (!TextUtils.isEmpty(userName)) {
                        searchConversationResult.setTitle(userName);
                        viewHolder.nameTextView.setText(userName);
                    } else {
                        searchConversationResult.setTitle(sid);
                        viewHolder.nameTextView.setText(sid);
                    }

                } else {
                    //Not a local friend: fall back to the IM user info cache.
                    UserInfo findUserInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                    // A missing cache entry or URI leaves tempstr2 null. The wrapper stores a null
                    // portrait, and Glide shows the placeholder.
                    String tempstr2 = findUserInfo != null && findUserInfo.getPortraitUri() != null
                            ? findUserInfo.getPortraitUri().toString() : null;
                    searchConversationResult.setPortraitUri(tempstr2);
                    Glide.with(CommonUtil.getAppContext()).load(tempstr2)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                            .apply(new RequestOptions().transform(new CircleCrop()))
                            .into(viewHolder.portraitImageView);

                    // The id is the target id whether or not the cache knows the user.
                    searchConversationResult.setId(conversation.getTargetId());
                    // Title order: the cached name, then the cached user id, then the raw target
                    // id when there is no cache entry.
                    if (findUserInfo != null) {
                        if (!TextUtils.isEmpty(findUserInfo.getName())) {
                            searchConversationResult.setTitle(findUserInfo.getName());
                            viewHolder.nameTextView.setText(findUserInfo.getName());
                        } else {
                            searchConversationResult.setTitle(findUserInfo.getUserId());
                            viewHolder.nameTextView.setText(findUserInfo.getUserId());
                        }
                    } else {
                        searchConversationResult.setId(conversation.getTargetId());
                        searchConversationResult.setTitle(conversation.getTargetId());
                        //No user info available, so display the targetId.
                        viewHolder.nameTextView.setText(conversation.getTargetId());
                    }
                }
            }
        }
        // Group chat: the row is filled from the local table, or from the target id when the
        // group is missing there.
        if (conversation.getConversationType()== Conversation.ConversationType.GROUP) {
            //Look up the group in the local database.
            CustomGroupInfo  findGroup = IxvoraDB.getInstance(mContext).getGroupInfoTable().
                    findGroupById(conversation.getTargetId());
            // Group found: the id comes from the group record, and toString() needs a non-null
            // portrait URI on it.
            if(findGroup!=null){
                searchConversationResult.setId(findGroup.getId());
                String groupPoto = findGroup.getPortraitUri().toString();
                // An empty portrait string is still passed to Glide but leaves the wrapper's
                // portrait as it was.
                if (!TextUtils.isEmpty(groupPoto)) {
                    searchConversationResult.setPortraitUri(groupPoto);
                }

                Glide.with(CommonUtil.getAppContext()).load(groupPoto)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(viewHolder.portraitImageView);

                // An empty group name makes the group id the title.
                if (!TextUtils.isEmpty(findGroup.getName())) {
                    searchConversationResult.setTitle(findGroup.getName());
                    viewHolder.nameTextView.setText(findGroup.getName());
                } else {
                    searchConversationResult.setTitle(findGroup.getId());
                    viewHolder.nameTextView.setText(findGroup.getId());
                }
            } else {
                bindTargetIdOnly(searchConversationResult, conversation, viewHolder);
            }
        }

        // Exactly one match shows a message text coloured for the keyword. Any other count shows
        // the count string; e.g. 4 formats R.string.search_item_chat_records with 4.
        if(matchCount == 1){
            // These two custom object names get fixed preview text, still passed through the
            // keyword colouring. Any other type passes the conversation's latest message.
            if(searchConversationResult.getConversation().getObjectName().equals("IXVORA:DayTopic")){
                viewHolder.chatRecordsDetailTextView.setText(mCharacterParser
                        .getColoredChattingRecord(keyword,"[每日一题] @all 我发布了每日一题"));
            } else if (searchConversationResult.getConversation().getObjectName().equals("IXVORA:DayTopicNtf")) {
                viewHolder.chatRecordsDetailTextView.setText(mCharacterParser
                        .getColoredChattingRecord(keyword,"[每日一题] @all 我发布了解题答案"));
            }else {
                viewHolder.chatRecordsDetailTextView.setText(mCharacterParser
                        .getColoredChattingRecord(keyword,searchConversationResult.getConversation().getLatestMessage()));
            }
        }else {
            // The match count is given as the format argument of the string resource.
            viewHolder.chatRecordsDetailTextView.setText(mContext.getResources()
                    .getString(R.string.search_item_chat_records,matchCount));
        }
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing at or past the end.
        if(conversationResults == null){
            return null;
        }
        if(position >= conversationResults.size()){
            return null;
        }
        return conversationResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across list changes.
        return position;
    }

    // Shows the target id as the name and the placeholder as the portrait.
    private void bindTargetIdOnly(SealSearchConversationResult result, Conversation conversation,
                                  SearchRecoderConcersationListAdapter.ViewHolder viewHolder) {
        result.setId(conversation.getTargetId());
        result.setTitle(conversation.getTargetId());
        // Sets the portrait to null outright, unlike the group branch, which leaves it unchanged
        // when the portrait is empty.
        result.setPortraitUri(null);
        viewHolder.nameTextView.setText(conversation.getTargetId());
        // The cast picks Glide's load(String) overload. With a null model and no fallback or error
        // drawable, Glide shows the placeholder.
        Glide.with(CommonUtil.getAppContext()).load((String) null)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(viewHolder.portraitImageView);
    }

    static class ViewHolder{
        ImageView portraitImageView;
        LinearLayout chatDetailLinearLayout;
        TextView nameTextView;
        TextView chatRecordsDetailTextView;
    }
}
