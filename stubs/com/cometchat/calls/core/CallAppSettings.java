// Stand-in for the CometChat calls SDK's CallAppSettings (not served).
package com.cometchat.calls.core;

/**
 * The builder's app id and region are stored here, but no getter reads them back.
 */
public class CallAppSettings {
    private final String appId;
    private final String region;

    private CallAppSettings(String appId, String region) {
        this.appId = appId;
        this.region = region;
    }

    public static class CallAppSettingBuilder {
        private String appId;
        private String region;

        public CallAppSettingBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public CallAppSettingBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public CallAppSettings build() {
            return new CallAppSettings(appId, region);
        }
    }
}
