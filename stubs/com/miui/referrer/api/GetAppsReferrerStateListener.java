// Stands in for the listener of Xiaomi's GetApps install-referrer library, which no registry serves. The
// AppsFlyer SDK refers to it optionally: it uses the library only after Class.forName finds its client,
// com.miui.referrer.api.GetAppsReferrerClient, which stays absent here, as on a device without it. Only
// this interface is written, because the JVM's verifier loads it when it checks the AppsFlyer class
// that hands its listener to that client (Android's verifier defers the check).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
