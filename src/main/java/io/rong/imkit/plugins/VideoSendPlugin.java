/*
 * An extension-bar plugin that opens a single-select video picker with no camera entry and sends
 * each returned video as a SightMessage carrying its length in whole seconds. onClick stores the
 * conversation type and target id that onActivityResult later uses, so a result with no earlier
 * click is dropped. The length comes from durationSeconds, which reads the file's metadata and
 * gives 0 instead of failing.
 */
package io.rong.imkit.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.List;

/**
 * 视频: picks one video from the gallery and sends it, with its length in seconds, into the
 * conversation that opened the picker.
 */
public class VideoSendPlugin implements IPluginModule {

    // Below 256, so the kit's conversation screen hands the result to every plugin unchanged.
    private static final int REQUEST_VIDEO = 102;

    /**
     * Set in onClick, since the result callback has no extension to ask.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.resource_type_video_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // No compression is requested here, so the picked file's own path is what gets sent.
        PictureSelector.create(currentFragment)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(1)
                .isCamera(false)
                .forResult(REQUEST_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Skips other request codes, cancelled picks and results that arrive before any onClick.
        if (requestCode != REQUEST_VIDEO || resultCode != Activity.RESULT_OK || data == null || targetId == null) {
            return;
        }
        // Although one pick is requested, the result is a list and every entry is sent.
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null) {
            return;
        }
        for (LocalMedia media : medias) {
            // Unlike the image plugin, the original path is always used.
            String path = media.getPath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // An absolute path becomes a file URI; any other string is parsed as a URI.
            Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
            // The length is read from the path string, not the URI; if the path cannot be opened
            // the length becomes 0.
            SightMessage sightMessage = SightMessage.obtain(uri, durationSeconds(path));
            IMClientManager.getInstance().sendFileMessage(conversationType, targetId, sightMessage);
        }
    }

    /**
     * The video's length read from the file; 0 when it cannot be read.
     */
    private int durationSeconds(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A path that cannot be opened throws a RuntimeException, which the catch below turns
            // into 0.
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is milliseconds as text; integer division drops the remainder, so 2999
            // ms gives 2 and anything under a second gives 0.
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // The retriever is released whether or not the read succeeded.
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }
}
