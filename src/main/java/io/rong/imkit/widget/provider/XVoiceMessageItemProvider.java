/*
 * Shows voice messages as plain text bubbles and plays them with one shared MediaPlayer. The
 * playing message, its view and its UIMessage are kept in fields; onItemClick always calls stop
 * first, so starting one voice ends any other, and tapping the playing voice only stops it. stop
 * redraws the old bubble only if that view's tag is still the stopped content, since list rows are
 * reused and may now show another message. Playback that ends on its own also goes through stop.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

/**
 * 语音消息: a bubble with the length in seconds; a tap plays the voice, a second tap stops it.
 * Only one voice plays at a time.
 */
@ProviderTag(messageContent = VoiceMessage.class, showProgress = false, showPortrait = true, centerInHorizontal = false, showSummaryWithName = true)
public class XVoiceMessageItemProvider extends IContainerItemProvider.MessageProvider<VoiceMessage> {

    /**
     * The application context outlives any screen and is the context the MediaPlayer is given.
     */
    private final Context mContext;
    private MediaPlayer mPlayer;
    /**
     * Compared by identity, so a voice counts as playing only while it is the same object.
     */
    private VoiceMessage mPlaying;
    private TextView mPlayingView;
    private UIMessage mPlayingMessage;

    public XVoiceMessageItemProvider(Context context) {
        // Falls back to the given context when no application context is available.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView view = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        return view;
    }

    @Override
    public void bindView(View v, int position, VoiceMessage content, UIMessage message) {
        // The view remembers its voice, so a stop redraws it only while it still shows that voice.
        v.setTag(content);
        // The length in seconds followed by two apostrophes, e.g. 5 gives 5''.
        String length = content.getDuration() + "''";
        // A stop mark while this exact content is playing, a play mark otherwise.
        String mark = content == mPlaying ? "■" : "▶";
        ((TextView) v).setText(message.getMessageDirection() == Message.MessageDirection.SEND
                ? length + " " + mark : mark + " " + length);
    }

    @Override
    public Spannable getContentSummary(VoiceMessage data) {
        return new SpannableString("[语音]");
    }

    @Override
    public void onItemClick(View view, int position, VoiceMessage content, UIMessage message) {
        // Read before stop, because stop clears mPlaying.
        boolean same = content == mPlaying;
        stop();
        // A tap on the playing voice only stops it, and a voice without a URI cannot be played.
        if (same || content.getUri() == null) {
            bindView(view, position, content, message);
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(mContext, content.getUri());
            // Natural completion goes through stop, which resets the fields and the bubble's mark.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            // A failure in setDataSource, prepare or start falls into the catch below.
            mPlayer.prepare();
            mPlayer.start();
            // The playing state is recorded only after start succeeds, so a failed attempt leaves
            // nothing marked as playing.
            mPlaying = content;
            mPlayingView = (TextView) view;
            mPlayingMessage = message;
        } catch (Exception e) {
            CommonLog.e("voice play failed: " + e.getMessage());
            // Releases the partly set-up player after a failure.
            stop();
        }
        // Redraws the tapped bubble so it shows the mark for its new state.
        bindView(view, position, content, message);
    }

    /**
     * Stops the voice playing, if any, and shows its bubble as stopped again.
     */
    private void stop() {
        // Kept because mPlaying is cleared before the redraw below, so that bindView picks the
        // play mark.
        VoiceMessage stopped = mPlaying;
        if (mPlayer != null) {
            try {
                // stop throws IllegalStateException if the player never reached a started or
                // prepared state.
                mPlayer.stop();
            } catch (IllegalStateException e) {
                // not started
            }
            mPlayer.release();
            mPlayer = null;
        }
        mPlaying = null;
        // Redraws only when the remembered view still shows the stopped voice.
        if (stopped != null && mPlayingView != null && mPlayingView.getTag() == stopped) {
            // bindView does not use the position, so 0 is passed.
            bindView(mPlayingView, 0, stopped, mPlayingMessage);
        }
        // Clearing both means a later stop with nothing playing redraws nothing.
        mPlayingView = null;
        mPlayingMessage = null;
    }
}
