// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml;

/**
 * Client settings: app id, region and timeouts. Objects are stored with the stand-in server at
 * System.getProperty("teacher.server.url", "http://localhost:8980/") + "cos/upload".
 */
public class CosXmlServiceConfig {

    private final String appid;
    private final String region;
    private final boolean debuggable;
    private final int connectionTimeout;
    private final int socketTimeout;
    private final String uploadUrl;

    private CosXmlServiceConfig(Builder builder) {
        appid = builder.appid;
        region = builder.region;
        debuggable = builder.debuggable;
        connectionTimeout = builder.connectionTimeout;
        socketTimeout = builder.socketTimeout;
        // The address ignores appid and region, whereas the library builds its host from the
        // region.
        uploadUrl = System.getProperty("teacher.server.url", "http://localhost:8980/") + "cos/upload";
    }

    public String getAppid() {
        return appid;
    }

    public String getRegion() {
        return region;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public static class Builder {
        private String appid;
        private String region;
        private boolean debuggable;
        private int connectionTimeout = 15000;
        private int socketTimeout = 30000;

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        /** In milliseconds. */
        public Builder setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        /** In milliseconds. */
        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public CosXmlServiceConfig build() {
            return new CosXmlServiceConfig(this);
        }
    }
}
