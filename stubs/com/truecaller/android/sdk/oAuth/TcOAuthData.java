// Stand-in for the Truecaller SDK's OAuth result (no registry serves the Truecaller SDK).
package com.truecaller.android.sdk.oAuth;

public final class TcOAuthData {
    private final String authorizationCode;

    public TcOAuthData(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
