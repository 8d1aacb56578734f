/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.widget.adapter.MessageListAdapter): small
 * working replacement, written from the app's calls. One row per message: a line with the
 * sender's name (received messages) and the time, then the bubble drawn by the message template
 * registered for the content (RongIM.registerMessageTemplate), or a plain text of the content's
 * summary. Sent messages sit on the right, received ones on the left, templates marked
 * centerInHorizontal in the middle. A tap goes to the template's onItemClick; without a template
 * a file opens in FilePreviewActivity and a picture or video in a viewer of the system.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.activity.FilePreviewActivity;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    private static final int MAX_VIEW_TYPES = 32;

    protected final Context mContext;
    private final List<UIMessage> mMessages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows with these messages, oldest first.
     */
    public void setMessages(List<Message> messages) {
        mMessages.clear();
        for (Message message : messages) {
            mMessages.add(UIMessage.obtain(message));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return mMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mMessages.get(position).getMessageId();
    }

    @Override
    public int getViewTypeCount() {
        return MAX_VIEW_TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        UIMessage message = mMessages.get(position);
        int index = message.getContent() == null ? -1
                : RongIM.getInstance().getMessageTemplateIndex(message.getContent().getClass());
        return index < 0 || index + 1 >= MAX_VIEW_TYPES ? 0 : index + 1;
    }

    private static final class Holder {
        TextView header;
        LinearLayout bubbleLayout;
        View content;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(parent.getContext(), position, parent);
        }
        bindView(convertView, position, getItem(position));
        return convertView;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        Holder holder = new Holder();
        holder.header = new TextView(context);
        holder.header.setTextColor(Color.GRAY);
        holder.header.setTextSize(12);
        row.addView(holder.header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.bubbleLayout = new LinearLayout(context);
        holder.bubbleLayout.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(holder.bubbleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        IContainerItemProvider.MessageProvider provider = providerOf(getItem(position));
        if (provider != null) {
            holder.content = provider.newView(context, holder.bubbleLayout);
        } else {
            TextView text = new TextView(context);
            text.setPadding(pad, pad, pad, pad);
            text.setBackgroundColor(Color.parseColor("#EEEEEE"));
            holder.content = text;
        }
        holder.bubbleLayout.addView(holder.content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setTag(holder);
        return row;
    }

    private static IContainerItemProvider.MessageProvider providerOf(UIMessage message) {
        return message.getContent() == null ? null : RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
    }

    @SuppressWarnings("unchecked")
    protected void bindView(View v, final int position, final UIMessage data) {
        Holder holder = (Holder) v.getTag();
        final IContainerItemProvider.MessageProvider provider = providerOf(data);
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;

        StringBuilder header = new StringBuilder();
        if (!sent && (tag == null || tag.showPortrait()) && data.getConversationType() != Conversation.ConversationType.SYSTEM) {
            header.append(senderName(data)).append("  ");
        }
        header.append(DateFormat.format("MM-dd HH:mm", data.getSentTime()));
        holder.header.setText(header);

        int gravity = tag != null && tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START;
        holder.header.setGravity(gravity);
        holder.bubbleLayout.setGravity(gravity);

        if (provider != null) {
            provider.bindView(holder.content, position, data);
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    provider.onItemClick(view, position, data.getContent(), data);
                }
            });
            holder.content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    provider.onItemLongClick(view, position, data.getContent(), data);
                    return true;
                }
            });
        } else {
            ((TextView) holder.content).setText(RongIM.getInstance().getContentSummary(data.getContent()));
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openContent(view.getContext(), data);
                }
            });
            holder.content.setOnLongClickListener(null);
        }
    }

    private static String senderName(UIMessage data) {
        UserInfo user = data.getContent() == null ? null : data.getContent().getUserInfo();
        if (user == null || user.getName() == null) {
            user = RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId());
        }
        return user != null && user.getName() != null ? user.getName() : String.valueOf(data.getSenderUserId());
    }

    private static void openContent(Context context, UIMessage data) {
        if (data.getContent() instanceof FileMessage) {
            Intent intent = new Intent(context, FilePreviewActivity.class);
            intent.putExtra("FileMessage", (FileMessage) data.getContent());
            intent.putExtra("Message", data.getMessage());
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (data.getContent() instanceof ImageMessage || data.getContent() instanceof SightMessage) {
            MediaMessageContent media = (MediaMessageContent) data.getContent();
            Uri uri = media.getMediaUrl() != null ? media.getMediaUrl() : media.getLocalPath();
            if (uri == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, data.getContent() instanceof ImageMessage ? "image/*" : "video/*");
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                // nothing on this device shows it
            }
        }
    }
}
