/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.model.CSCustomServiceInfo): small working
 * replacement, written from the app's calls.
 */
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    private String nickName;

    public static class Builder {
        private String nickName;

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            CSCustomServiceInfo info = new CSCustomServiceInfo();
            info.nickName = nickName;
            return info;
        }
    }
}
