// Stand-in for the Truecaller SDK's OAuth error (no registry serves the Truecaller SDK).
package com.truecaller.android.sdk.oAuth;

public final class TcOAuthError {
    private final String message;

    public TcOAuthError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
