// Stand-in for the Qiniu Android SDK (com.qiniu.android): small working replacement written from the app's calls.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/**
 * Upload settings. Files are posted to the stand-in server at
 * System.getProperty("teacher.server.url", "http://localhost:8980/") + "qiniu/upload".
 */
public final class Configuration {

    public final FixedZone zone;
    public final String uploadUrl;
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder builder) {
        zone = builder.zone;
        uploadUrl = System.getProperty("teacher.server.url", "http://localhost:8980/") + "qiniu/upload";
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private FixedZone zone = FixedZone.zone1;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
