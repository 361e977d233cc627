/*
 * Maps a JSON object of action flags and status strings to a bean, with each field bound through
 * its @SerializedName key. @Expose keeps the field when Gson is configured to include only exposed
 * fields. Every flag is a primitive boolean, so a missing key reads as false, never null. Callers
 * read flags through getX or isX accessors, and all fields except blockConnectForRecentlyJoined
 * also have setters.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelationshipActions {

    @Expose
    @SerializedName("call_sms")
    private String callSms;

    /**
     * As with each boolean here, a key omitted by the server cannot be told apart from an explicit
     * false.
     */
    @Expose
    @SerializedName("can_cancel")
    private boolean canCancel;

    @Expose
    @SerializedName("can_chat")
    private boolean canChat;

    @Expose
    @SerializedName("can_send_reminder")
    private boolean canSendReminder;
    @Expose
    @SerializedName("is_filtered")
    private boolean isFiltered;

    @Expose
    @SerializedName("contacts_status")
    private String contactsStatus;

    @Expose
    @SerializedName("contactstatus_title")
    private String contactstatusTitle;

    @Expose
    @SerializedName("maybe_action")
    private boolean maybeAction;

    @Expose
    @SerializedName("no_action")
    private boolean noAction;

    @Expose
    @SerializedName("se")
    private String se;

    /**
     * The field name differs from its key just_joined. The accessors are isRecentlyJoined and
     * setRecentlyJoined.
     */
    @Expose
    @SerializedName("just_joined")
    private boolean isRecentlyJoined;

    /**
     * Only a getter exists, so calling code cannot change this after parsing; the value comes
     * solely from the JSON that Gson reads into the field.
     */
    @Expose
    @SerializedName("block_connect")
    private boolean blockConnectForRecentlyJoined;


    /**
     * The accessor pair is isReported/setReported. Gson binds the field itself, so renaming these
     * methods does not affect parsing.
     */
    @Expose
    @SerializedName("is_reported")
    private boolean isReported;

    public String getCallSms() {
        return callSms;
    }

    public boolean getCanCancel() {
        return canCancel;
    }

    public boolean getCanChat() {
        return canChat;
    }

    public boolean getCanSendReminder() {
        return canSendReminder;
    }

    public String getContactsStatus() {
        return contactsStatus;
    }

    public String getContactstatusTitle() {
        return contactstatusTitle;
    }

    public boolean getMaybeAction() {
        return maybeAction;
    }

    public boolean getNoAction() {
        return noAction;
    }

    public String getSe() {
        return se;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    public void setCallSms(String callSms) {
        this.callSms = callSms;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public void setCanSendReminder(boolean canSendReminder) {
        this.canSendReminder = canSendReminder;
    }

    public void setContactsStatus(String contactsStatus) {
        this.contactsStatus = contactsStatus;
    }

    public void setContactstatusTitle(String contactstatusTitle) {
        this.contactstatusTitle = contactstatusTitle;
    }

    public void setMaybeAction(boolean maybeAction) {
        this.maybeAction = maybeAction;
    }

    public void setNoAction(boolean noAction) {
        this.noAction = noAction;
    }

    public void setSe(String se) {
        this.se = se;
    }

    public boolean isRecentlyJoined() {
        return isRecentlyJoined;
    }

    public void setRecentlyJoined(boolean recentlyJoined) {
        isRecentlyJoined = recentlyJoined;
    }

    public boolean isBlockConnectForRecentlyJoined() {
        return blockConnectForRecentlyJoined;
    }
}
