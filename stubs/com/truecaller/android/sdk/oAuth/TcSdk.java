// Stand-in for the Truecaller SDK (no registry serves it). A sign-in service is not rebuilt here:
// no Truecaller app is on the device, so the OAuth flow is never usable and no consent popup or
// callback follows. The request parameters the app sets are kept on the instance.
package com.truecaller.android.sdk.oAuth;

public final class TcSdk {
    private static TcSdk instance;

    private final TcSdkOptions options;
    private String codeChallenge;
    private String state;
    private String[] scopes;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) throw new IllegalStateException("TcSdk.init was not called");
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    public void setOAuthState(String state) {
        this.state = state;
    }

    public void setOAuthScopes(String[] scopes) {
        this.scopes = scopes.clone();
    }
}
