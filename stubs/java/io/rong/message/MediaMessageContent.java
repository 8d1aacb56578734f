/*
 * Stand-in for the RongCloud IM SDK (io.rong.message.MediaMessageContent): small working
 * replacement, written from the app's calls. A content that refers to a media file: its local
 * path and the URL it is served from.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;
    private String extra;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    protected void writeMediaJson(JSONObject json, String urlKey) throws JSONException {
        json.putOpt("name", name);
        json.putOpt("extra", extra);
        if (mediaUrl != null) {
            json.put(urlKey, mediaUrl.toString());
        }
        if (localPath != null) {
            json.put("localPath", localPath.toString());
        }
        json.putOpt("user", getJSONUserInfo());
    }

    protected void readMediaJson(JSONObject json, String urlKey) {
        name = json.optString("name", null);
        extra = json.optString("extra", null);
        String url = json.optString(urlKey, null);
        mediaUrl = url == null ? null : Uri.parse(url);
        String local = json.optString("localPath", null);
        localPath = local == null ? null : Uri.parse(local);
        if (json.has("user")) {
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        }
    }

    protected void writeMediaParcel(Parcel dest) {
        ParcelUtils.writeToParcel(dest, localPath == null ? null : localPath.toString());
        ParcelUtils.writeToParcel(dest, mediaUrl == null ? null : mediaUrl.toString());
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected void readMediaParcel(Parcel in) {
        String local = ParcelUtils.readFromParcel(in);
        localPath = local == null ? null : Uri.parse(local);
        String url = ParcelUtils.readFromParcel(in);
        mediaUrl = url == null ? null : Uri.parse(url);
        name = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
