/*
 * Renders the centered explanation message, without a portrait, as two lines of text, and forwards
 * taps as a Bundle posted through AppManager. newView inflates the layout and stores the two
 * TextViews in a ViewHolder tag. bindView reads that tag back, so it only works on views made by
 * newView. No list summary is produced for this message type.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.message.dayexplain.DayexplainMessage;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;

/**
 * 讲解
 */
@ProviderTag(messageContent = DayexplainMessage.class, showProgress = false, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
public class DayexplainProvider extends IContainerItemProvider.MessageProvider<DayexplainMessage> {

    Gson mGson;

    @Override
    public View newView(Context context, ViewGroup group) {
        mGson = new Gson();
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dayexplain_message_layout, null);
        ViewHolder holder = new ViewHolder();
        // Despite their names, mLeftHint holds the plain content and mRightHint holds the colored
        // content.
        holder.mLeftHint = (TextView) view.findViewById(R.id.day_explain_content_text);
        holder.mRightHint = (TextView) view.findViewById(R.id.day_explain_color_content_text);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, DayexplainMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        CommonLog.e(content.getContent());
        holder.mLeftHint.setText(content.getContent());
        holder.mRightHint.setText(content.getColorContent());
    }

    @Override
    public Spannable getContentSummary(DayexplainMessage content) {
        // Returning null means this message type offers no summary text.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, DayexplainMessage content, UIMessage message) {
        Bundle bundle = new Bundle();
        // Unlike DayTopicProvider, presenterUserId comes from the message itself rather than the
        // current user. topicCode is read directly, with no JSON parsing for any conversation
        // type.
        bundle.putString("topicCode", content.getTopicCode());
        bundle.putString("presenterUserId", content.getPresenterUserId());
        bundle.putString("userId", RongIM.getInstance().getCurrentUserId());
        bundle.putString("targetId", message.getTargetId());
        bundle.putInt("conversationType", message.getConversationType().getValue());
        bundle.putString("currentUserId", RongIM.getInstance().getCurrentUserId());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = bundle;
        AppManager.post(msg);
    }

    @Override
    public void onItemLongClick(View view, int position, DayexplainMessage content, UIMessage message) {

    }

    class ViewHolder {
        TextView mLeftHint;
        TextView mRightHint;
    }
}
