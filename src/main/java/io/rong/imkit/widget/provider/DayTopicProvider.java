/*
 * Renders the daily-topic chat message as a bubble and turns a tap on it into a Bundle posted
 * through AppManager. newView inflates the layout, creates the Gson instance and caches the views
 * in a ViewHolder tag. bindView and onItemClick then read that tag and that Gson, so they depend
 * on newView having run on this instance first. In group conversations the message content is a
 * JSON string decoded into DayTopicMode, while other conversation types read the fields straight
 * from DayTopicMessage.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.message.daytopic.DayTopicMessage;
import io.rong.imkit.model.DayTopicExtraMode;
import io.rong.imkit.model.DayTopicMode;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 日互动
 */
@ProviderTag(messageContent = DayTopicMessage.class, showProgress = true, showPortrait = true, centerInHorizontal = false, showSummaryWithName = false)
public class DayTopicProvider extends IContainerItemProvider.MessageProvider<DayTopicMessage> {

    /**
     * Created in newView rather than in a constructor, so it stays null until the first view has
     * been inflated by this provider.
     */
    Gson mGson;

    @Override
    public View newView(Context context, ViewGroup group) {
        mGson = new Gson();
        View view = LayoutInflater.from(context).inflate(R.layout.custom_daytopic_message_layout, null);
        ViewHolder holder = new ViewHolder();
        holder.view = view.findViewById(R.id.day_topic_content_layout);
        holder.mLeftHint = (TextView) view.findViewById(R.id.day_topic_hint_left);
        holder.mRightHint = (TextView) view.findViewById(R.id.day_topic_hint_right);
        holder.mUserName = (TextView) view.findViewById(R.id.day_topic_name_left);
        holder.mTitleText = (TextView) view.findViewById(R.id.day_topic_content_title);
        holder.mContentText = (TextView) view.findViewById(R.id.day_topic_content_msg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, DayTopicMessage content, UIMessage message) {
        //接收或者是发送
        CommonLog.e(content.getContent());
        // The holder was attached by newView, so this cast only works on views this provider
        // created.
        ViewHolder holder = (ViewHolder) v.getTag();
        // Visibility is set in both branches because reused views keep whatever state the previous
        // message left on them. Sent messages get the right bubble, a hidden sender name and the
        // left hint; received ones get the opposite.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.view.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.mUserName.setVisibility(View.GONE);
            holder.mLeftHint.setVisibility(View.VISIBLE);
            holder.mRightHint.setVisibility(View.GONE);
        } else {
            holder.view.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.mUserName.setVisibility(View.VISIBLE);
            holder.mLeftHint.setVisibility(View.GONE);
            holder.mRightHint.setVisibility(View.VISIBLE);

        }

        // Group messages carry a JSON payload in content, so the title, colored text and sender
        // name come from the parsed DayTopicMode instead of the message's own getters.
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            DayTopicMode topicMode = mGson.fromJson(content.getContent(), DayTopicMode.class);
            holder.mTitleText.setText(topicMode.getContent());
            holder.mContentText.setText(topicMode.getColorContent());
            // The name is filled only for received messages, because the name view is hidden for
            // sent ones.
            if (message.getMessageDirection() != Message.MessageDirection.SEND) {
                holder.mUserName.setText(topicMode.getName());
            }
        } else {
            holder.mTitleText.setText(content.getContent());
            holder.mContentText.setText(content.getColorContent());
            if (message.getMessageDirection() != Message.MessageDirection.SEND) {
                holder.mUserName.setText(content.getName());
            }
        }
    }

    @Override
    public Spannable getContentSummary(DayTopicMessage content) {
        if (content == null) {
            return null;
        }
        // The summary is cut to its first 100 characters before emoji conversion, so a
        // 150-character content yields characters 0 to 99. A null message or null content gives no
        // summary.
        if (content.getContent() != null) {
            String text = content.getContent();
            if (text.length() > 100) {
                text = text.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(text));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, DayTopicMessage content, UIMessage message) {
        CommonLog.e(content.toString());
        Bundle bundle = new Bundle();

        // In group chats the topic code sits two JSON levels deep: content parses to DayTopicMode,
        // whose extra string is parsed again into DayTopicExtraMode.
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            DayTopicMode mode = mGson.fromJson(content.getContent(), DayTopicMode.class);
            DayTopicExtraMode extraMode = mGson.fromJson(mode.getExtra(), DayTopicExtraMode.class);
            bundle.putString("topicCode", extraMode.getTopicCode());
        } else {
            bundle.putString("topicCode", content.getTopicCode());
        }

        // presenterUserId, userId and currentUserId all receive the current user's id here.
        bundle.putString("presenterUserId", RongIM.getInstance().getCurrentUserId());
        bundle.putString("userId", RongIM.getInstance().getCurrentUserId());
        bundle.putString("targetId", message.getTargetId());
        bundle.putInt("conversationType", message.getConversationType().getValue());
        bundle.putString("currentUserId", RongIM.getInstance().getCurrentUserId());
        // DayexplainProvider.onItemClick uses the same what value and Bundle keys, so taps on both
        // message types reach AppManager.post in the same form.
        android.os.Message msg = new android.os.Message();
        msg.what = 1;
        msg.obj = bundle;
        AppManager.post(msg);
    }

    @Override
    public void onItemLongClick(View view, int position, DayTopicMessage content, UIMessage message) {

    }

    /**
     * Caches the inflated layout's views so that bindView can reuse them without repeated
     * findViewById lookups.
     */
    class ViewHolder {
        View view;
        TextView mTitleText;
        TextView mContentText;
        TextView mUserName;
        TextView mLeftHint;
        TextView mRightHint;
    }
}
