/*
 * Stand-in for the RongCloud IM SDK (io.rong.message.FileMessage): small working replacement,
 * written from the app's calls. Encoded as {"name", "size", "type", "fileUrl", "extra", "user"}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    protected FileMessage() {
    }

    /**
     * A local file (file:// or a plain path) gives its name and size; any other uri (http...) is
     * taken as the address the file is already served from.
     */
    public static FileMessage obtain(Uri uri) {
        FileMessage message = new FileMessage();
        if (uri == null) {
            return message;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath() == null ? uri.toString() : uri.getPath());
            message.setLocalPath(Uri.fromFile(file));
            message.setName(file.getName());
            message.size = file.length();
        } else {
            message.setLocalPath(uri);
            message.setMediaUrl(uri);
            message.setName(uri.getLastPathSegment());
        }
        String name = message.getName();
        if (name != null && name.lastIndexOf('.') > 0) {
            message.type = name.substring(name.lastIndexOf('.') + 1);
        }
        return message;
    }

    public FileMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            readMediaJson(json, "fileUrl");
            size = json.optLong("size");
            type = json.optString("type", null);
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException("FileMessage: bad payload", e);
        }
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Uri getFileUrl() {
        return getMediaUrl();
    }

    public void setFileUrl(Uri uri) {
        setMediaUrl(uri);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            writeMediaJson(json, "fileUrl");
            json.put("size", size);
            json.putOpt("type", type);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        words.add(getName());
        return words;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMediaParcel(dest);
        ParcelUtils.writeToParcel(dest, size);
        ParcelUtils.writeToParcel(dest, type);
    }

    public FileMessage(Parcel in) {
        readMediaParcel(in);
        size = ParcelUtils.readLongFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<FileMessage> CREATOR = new Parcelable.Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel source) {
            return new FileMessage(source);
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };

    @Override
    public String toString() {
        return "FileMessage{name='" + getName() + "', size=" + size + ", type='" + type + "', url=" + getMediaUrl() + '}';
    }
}
