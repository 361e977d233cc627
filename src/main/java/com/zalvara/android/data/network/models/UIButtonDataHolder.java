/*
 * Holds the state for one profile entry at an int position: the profile id and status, several
 * action values kept as Strings, membership text and a set of boolean flags. All nineteen values
 * arrive through the single constructor. The identifying fields and action Strings are final and
 * expose only getters. fromChat, profileHidden, membershipTag, callSms, unified_actiondate_ts and
 * the boolean flags can be replaced later through setters. Every field is a String, int or
 * boolean, so Java serialization can write an instance whole.
 */
package com.zalvara.android.data.network.models;

import java.io.Serializable;

public class UIButtonDataHolder implements Serializable
{

    /**
     * Fixed at 1; changing it makes instances serialized under the old value fail to read back
     * with InvalidClassException.
     */
    private final static long serialVersionUID = 1L;
    private final String action;

    /**
     * Not final, unlike its neighbours, so setCallSms can replace it after construction.
     */
    private String callSms;

    /**
     * canCancel, noAction, maybeAction and canSendReminder stay as the Strings the caller passed,
     * with no parsing to boolean, so callers compare the text and a null passes straight through.
     */
    private final String canCancel;
    private final int position;
    private final String profileId;
    private final String profileStatus;
    private final String noAction;
    private final String maybeAction;
    private final String canSendReminder;
    /**
     * Package-private, non-final and without a setter, so only code in this package can change it
     * once the constructor has set it.
     */
    String photograph_status;
    private String unified_actiondate_ts;

   public boolean isFromChat() {
        return fromChat;
    }

    private boolean fromChat;

    public String getProfileHidden() {
        return profileHidden;
    }

    private String profileHidden;

    private final String membership;


    private boolean isSignatureProfile;

    private boolean isRecentlyJoined;
    private boolean blockConnectForRecentlyJoined;

    private String membershipTag;

    private boolean isMessageHidden;

    /**
     * Stores each argument one for one with no checks or defaults, so nulls are kept and later
     * returned by the getters. Parameter order differs from field order: position comes first and
     * action third. Because most parameters are Strings, swapping two of them still compiles, so
     * callers must follow this exact order.
     */
    public UIButtonDataHolder(int position, String profileId, String action, String profileStatus, String canCancel, String noAction,String maybeAction, String canSendReminder,String callSms,String unified_actiondate_ts,String photograph_status,boolean fromChat,String profileHidden,String membership,boolean isSignatureProfile,boolean isRecentlyJoined,boolean blockConnectForRecentlyJoined,boolean isMessageHidden,String membershipTag) {
        super();
        this.action = action;
        this.position = position;
        this.profileId = profileId;
        this.profileStatus = profileStatus;
        this.canCancel = canCancel;
        this.noAction = noAction;
        this.maybeAction=maybeAction;
        this.canSendReminder=canSendReminder;
        this.callSms=callSms;
        this.unified_actiondate_ts=unified_actiondate_ts;
        this.photograph_status=photograph_status;
        this.fromChat=fromChat;
        this.profileHidden=profileHidden;
        this.membership=membership;
        this.isSignatureProfile = isSignatureProfile;
        this.isRecentlyJoined =isRecentlyJoined;
        this.blockConnectForRecentlyJoined = blockConnectForRecentlyJoined;
        this.isMessageHidden = isMessageHidden;
        this.membershipTag = membershipTag;
    }

    public String getMembershipTag() {
        return membershipTag;
    }

    public void setMembershipTag(String membershipTag) {
        this.membershipTag = membershipTag;
    }

    public boolean isMessageHidden() {
        return isMessageHidden;
    }

    /**
     * The boolean setters drop the "is" prefix that the fields keep: setMessageHidden writes
     * isMessageHidden, and setRecentlyJoined writes isRecentlyJoined.
     */
    public void setMessageHidden(boolean messageHidden) {
        isMessageHidden = messageHidden;
    }

    public boolean isBlockConnectForRecentlyJoined() {
        return blockConnectForRecentlyJoined;
    }

    public void setBlockConnectForRecentlyJoined(boolean blockConnectForRecentlyJoined) {
        this.blockConnectForRecentlyJoined = blockConnectForRecentlyJoined;
    }

    public boolean isRecentlyJoined() {
        return isRecentlyJoined;
    }

    public void setRecentlyJoined(boolean recentlyJoined) {
        isRecentlyJoined = recentlyJoined;
    }

    public boolean isSignatureProfile() {
        return isSignatureProfile;
    }

    public void setSignatureProfile(boolean signatureProfile) {
        isSignatureProfile = signatureProfile;
    }

    public void setFromChat(boolean fromChat) {
        this.fromChat = fromChat;
    }

    public void setProfileHidden(String profileHidden) {
        this.profileHidden = profileHidden;
    }

    public String getMembership() {
        return membership;
    }

    public String getUnified_actiondate_ts() {
        return unified_actiondate_ts;
    }

    public void setUnified_actiondate_ts(String unified_actiondate_ts) {
        this.unified_actiondate_ts = unified_actiondate_ts;
    }

    public String getCallSms() {
        return callSms;
    }

    public void setCallSms(String callSms) {
        this.callSms = callSms;
    }

    /**
     * Returned exactly as given to the constructor, so a null or empty String here means the
     * caller supplied it that way.
     */
    public String getCanSendReminder() {
        return canSendReminder;
    }

    /**
     * @return the noAction
     */
    public String getNoAction() {
        return noAction;
    }

    public String getMaybeAction() {
        return maybeAction;
    }

    public String getPhotograph_status() {
        return photograph_status;
    }

    public String getAction() {
        return action;
    }

    public String getCanCancel() {
        return canCancel;
    }

    /**
     * Returns the constructor's position unchanged; nothing in this class checks it against a list
     * size or updates it.
     */
    public int getPosition() {
        return position;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileStatus() {
        return profileStatus;
    }
}
