/*
 * Stand-in for the RongCloud IM SDK (io.rong.message.SightMessage, a short video): small working
 * replacement, written from the app's calls (the app's VideoSendPlugin sends one). Encoded as
 * {"sightUrl", "duration" (seconds), "size", "name", "extra", "user"}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private int duration;
    private long size;

    protected SightMessage() {
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage message = new SightMessage();
        message.setLocalPath(localUri);
        message.duration = duration;
        if (localUri != null) {
            message.setName(localUri.getLastPathSegment());
            if (localUri.getPath() != null && (localUri.getScheme() == null || "file".equals(localUri.getScheme()))) {
                message.size = new File(localUri.getPath()).length();
            }
        }
        return message;
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            readMediaJson(json, "sightUrl");
            duration = json.optInt("duration");
            size = json.optLong("size");
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException("SightMessage: bad payload", e);
        }
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            writeMediaJson(json, "sightUrl");
            json.put("duration", duration);
            json.put("size", size);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMediaParcel(dest);
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, size);
    }

    public SightMessage(Parcel in) {
        readMediaParcel(in);
        duration = ParcelUtils.readIntFromParcel(in);
        size = ParcelUtils.readLongFromParcel(in);
    }

    public static final Parcelable.Creator<SightMessage> CREATOR = new Parcelable.Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
