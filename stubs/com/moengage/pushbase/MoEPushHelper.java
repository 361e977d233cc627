// Stand-in for MoEngage's push helper (no registry serves the MoEngage SDK): it tells the SDK's own pushes, which
// carry push_from=moengage, from the app's.
package com.moengage.pushbase;

import java.util.Map;

public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return "moengage".equals(payload.get("push_from"));
    }
}
