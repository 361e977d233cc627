// Stand-in for the CometChat calls SDK's AudioMode (not served): an audio route of a call and whether it is in use.
package com.cometchat.calls.model;

public class AudioMode {
    private final String mode;
    private final boolean selected;

    public AudioMode(String mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    public String getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }
}
