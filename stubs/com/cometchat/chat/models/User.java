// Stand-in for the CometChat chat SDK's User (not served).
package com.cometchat.chat.models;

public class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
