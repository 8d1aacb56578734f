// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.common;

/**
 * COS regions by their v5 names.
 */
public enum Region {
    AP_Beijing("ap-beijing");

    private final String region;

    Region(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
