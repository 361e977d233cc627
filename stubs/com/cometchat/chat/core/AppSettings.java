// Stand-in for the CometChat chat SDK's AppSettings (not served): the settings init is given.
package com.cometchat.chat.core;

public class AppSettings {
    private final String region;

    private AppSettings(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public static class AppSettingsBuilder {
        private String region;

        /**
         * Only the region is kept here; presence, host and socket options are ignored, unlike
         * CometChat's SDK.
         */
        public AppSettingsBuilder subscribePresenceForAllUsers() {
            return this;
        }

        public AppSettingsBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public AppSettingsBuilder overrideAdminHost(String host) {
            return this;
        }

        public AppSettingsBuilder overrideClientHost(String host) {
            return this;
        }

        public AppSettingsBuilder autoEstablishSocketConnection(boolean auto) {
            return this;
        }

        public AppSettings build() {
            return new AppSettings(region);
        }
    }
}
