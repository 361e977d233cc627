package com.zalvara.android.data.network.models;

/**
 * The message that came with a request, as the inbox card shows it.
 */
public class CustomMessage {

    private String contactstatus_message;

    public String getContactstatus_message() {
        return contactstatus_message;
    }

    public void setContactstatus_message(String contactstatus_message) {
        this.contactstatus_message = contactstatus_message;
    }
}
