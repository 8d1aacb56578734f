// Stand-in for the Qiniu Android SDK (com.qiniu.android): small working replacement written from the app's calls.
package com.qiniu.android.common;

/**
 * A storage region. Every region of the stand-in stores with the same server, so a zone only
 * carries its name.
 */
public final class FixedZone {

    public static final FixedZone zone1 = new FixedZone("z1");

    private final String name;

    private FixedZone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
