// Stand-in for the CometChat calls SDK's GenerateToken (not served).
package com.cometchat.calls.model;

public class GenerateToken {
    private final String token;

    public GenerateToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
