/*
 * Stand-in for the RongCloud IM SDK (io.rong.message.ImageMessage): small working replacement,
 * written from the app's calls (the app's ImageSendPlugin sends one). Encoded as
 * {"imageUri", "thumbUri", "name", "extra", "user"}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;

    protected ImageMessage() {
    }

    /**
     * @param thumUri  picture shown in the bubble (may be the picture itself)
     * @param localUri the full picture
     */
    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.setLocalPath(localUri);
        if (localUri != null) {
            message.setName(localUri.getLastPathSegment());
        }
        return message;
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            readMediaJson(json, "imageUri");
            String thumb = json.optString("thumbUri", null);
            thumUri = thumb == null ? null : Uri.parse(thumb);
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException("ImageMessage: bad payload", e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            writeMediaJson(json, "imageUri");
            if (thumUri != null) {
                json.put("thumbUri", thumUri.toString());
            }
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMediaParcel(dest);
        ParcelUtils.writeToParcel(dest, thumUri == null ? null : thumUri.toString());
    }

    public ImageMessage(Parcel in) {
        readMediaParcel(in);
        String thumb = ParcelUtils.readFromParcel(in);
        thumUri = thumb == null ? null : Uri.parse(thumb);
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
