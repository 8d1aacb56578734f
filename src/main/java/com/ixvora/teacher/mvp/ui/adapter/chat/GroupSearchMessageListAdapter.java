/*
 * Shows Rong IM Message search results, one row per message. Each row shows the sender's name and
 * avatar from the content's UserInfo, and the message text is highlighted for the current keyword
 * by CharacterParser. The keyword is read through getKeyword on every bind, so after setKeyword
 * the rows change only when they are bound again. Clicks pass the message to an
 * OnSearchMessageClickListener set through setCallback.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.utils.CharacterParser;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class GroupSearchMessageListAdapter extends RecyclerView.Adapter<GroupSearchMessageListAdapter.ViewHolder> {
    private List<Message> mList;
    private OnSearchMessageClickListener callback;
    /**
     * Null until setKeyword is called; it is passed unchanged to getColoredChattingRecord.
     */
    private String keyword;

    public GroupSearchMessageListAdapter(List<Message> list){
        this.mList = list;
    }

    @Override
    public GroupSearchMessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_group_search_message, parent));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Message message = mList.get(position);
        // Relies on every message having non-null content with a non-null UserInfo, which is read
        // for both the name and the avatar.
        holder.tv_chat_name.setText(message.getContent().getUserInfo().getName());

        UserInfo user =  message.getContent().getUserInfo();
        Glide.with(CommonUtil.getAppContext()).load(user.getPortraitUri()).apply(new RequestOptions()
                .circleCrop().placeholder(R.drawable.ic_default_loading_user_head_img)
                .error(R.drawable.ic_default_loading_user_head_img)).into(holder.iv_record_image);

        //处理关键字高亮
        holder.chatting_records_detail.setText(CharacterParser.getInstance().getColoredChattingRecord(getKeyword(), message.getContent()));
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    // The message is looked up again by the bound position at click time, not
                    // taken from the local captured above.
                    callback.onMessageClick(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per message with no extra rows; the list passed to the constructor must be
        // non-null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_record_image)
        ImageView iv_record_image;
        @BindView(R.id.tv_chat_name)
        TextView tv_chat_name;
        @BindView(R.id.chatting_records_detail)
        TextView chatting_records_detail;
        @BindView(R.id.tv_chatting_records_date)
        TextView tv_chatting_records_date;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnSearchMessageClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnSearchMessageClickListener callback) {
        this.callback = callback;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
