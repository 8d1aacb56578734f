// Stand-in for ShareSDK (cn.sharesdk): small working replacement written from the app's calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * A share target. share() records what was shared with ShareSDK (readable through
 * ShareSDK.getShared()).
 */
public abstract class Platform {

    public abstract String getName();

    public void share(ShareParams params) {
        ShareParams copy = new ShareParams(params.toMap());
        copy.set("platform", getName());
        ShareSDK.record(copy);
    }

    /**
     * What to share: title, text, links, image, site.
     */
    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public ShareParams() {
        }

        public ShareParams(Map<String, Object> params) {
            this.params.putAll(params);
        }

        public void set(String key, Object value) {
            params.put(key, value);
        }

        public String getString(String key) {
            Object v = params.get(key);
            return v == null ? null : String.valueOf(v);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }

        public void setTitle(String title) {
            set("title", title);
        }

        public String getTitle() {
            return getString("title");
        }

        public void setTitleUrl(String titleUrl) {
            set("titleUrl", titleUrl);
        }

        public void setText(String text) {
            set("text", text);
        }

        public String getText() {
            return getString("text");
        }

        public void setImageUrl(String imageUrl) {
            set("imageUrl", imageUrl);
        }

        public String getImageUrl() {
            return getString("imageUrl");
        }

        public void setUrl(String url) {
            set("url", url);
        }

        public String getUrl() {
            return getString("url");
        }

        public void setSite(String site) {
            set("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            set("siteUrl", siteUrl);
        }

        /** The name of the platform it was shared to (set when recorded). */
        public String getPlatform() {
            return getString("platform");
        }

        @Override
        public String toString() {
            return "ShareParams" + params;
        }
    }
}
