// Stand-in for MoEngage core's MoEngage (no registry serves the MoEngage SDK): the SDK settings a
// Builder collects (app, app id, data centre, notification and FCM config) and the initialise call
// `MoEngage.b.b(moEngage)`, which keeps the instance it is given. There is no MoEngage server here.
package com.moengage.core;

import android.app.Application;

public final class MoEngage {
    public static final Initializer b = new Initializer();

    public final Application application;
    public final String appId;
    public final DataCenter dataCenter;
    public final nr.m_2 notificationConfig;
    public final nr.c_2 fcmConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        dataCenter = builder.dataCenter;
        notificationConfig = builder.notificationConfig;
        fcmConfig = builder.fcmConfig;
    }

    /** Holds the initialised instance; `b(moEngage)` initialises. */
    public static final class Initializer {
        private volatile MoEngage initialised;

        public void b(MoEngage moEngage) {
            initialised = moEngage;
        }

        MoEngage current() {
            return initialised;
        }
    }

    /** True once `MoEngage.b.b` has initialised an instance. */
    public static boolean isInitialised() {
        return b.current() != null;
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private final DataCenter dataCenter;
        private nr.m_2 notificationConfig;
        private nr.c_2 fcmConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        /** Sets the notification config. */
        public Builder c(nr.m_2 config) {
            notificationConfig = config;
            return this;
        }

        /** Sets the FCM config. */
        public Builder b(nr.c_2 config) {
            fcmConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
