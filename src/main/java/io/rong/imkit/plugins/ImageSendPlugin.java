/*
 * An extension-bar plugin that opens a multi-select image picker and sends each picked image as an
 * ImageMessage through IMClientManager. onClick records the conversation type and target id of the
 * extension that launched it, and onActivityResult later reads those fields, so a result is sent
 * only after onClick has run on this instance. Each item prefers its compressed copy and otherwise
 * uses its original path.
 */
package io.rong.imkit.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.List;

/**
 * 图片: picks up to nine pictures from the gallery (or the camera) and sends each into the
 * conversation that opened the picker, the compressed copy when there is one.
 */
public class ImageSendPlugin implements IPluginModule {

    // Below 256, so the kit's conversation screen hands the result to every plugin unchanged.
    private static final int REQUEST_IMAGE = 101;
    /**
     * The picker limits the selection to nine items.
     */
    private static final int MAX_COUNT = 9;

    /**
     * Set in onClick; onActivityResult has no extension to read these from.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.resource_type_image_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // compress(true) asks the picker for the compressed copies that onActivityResult prefers.
        PictureSelector.create(currentFragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAX_COUNT)
                .selectionMode(2)
                .isCamera(true)
                .compress(true)
                .forResult(REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, cancelled picks, and results that arrive before any onClick
        // has set targetId.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || targetId == null) {
            return;
        }
        // A null list ends the method; an empty one sends nothing.
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null) {
            return;
        }
        for (LocalMedia media : medias) {
            // The compressed path is used only when the item reports compression and that path is
            // non-empty.
            String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                    ? media.getCompressPath() : media.getPath();
            // Items without any path are skipped rather than sent.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // An absolute file path becomes a file URI; anything else, such as a content URI
            // string, is parsed as it is.
            Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
            // One message per image, in the picker's order; the same URI is passed as both
            // arguments of ImageMessage.obtain.
            IMClientManager.getInstance().sendFileMessage(conversationType, targetId, ImageMessage.obtain(uri, uri));
        }
    }
}
