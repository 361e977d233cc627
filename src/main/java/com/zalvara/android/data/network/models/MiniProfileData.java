/*
 * Keeps one member's card data mostly in public string fields, which are read and written directly
 * or through the getters. Only a few fields have setters, such as contact status, the cancel and
 * reminder flags, the masked phone number, selection and highlighting. Identity rests on
 * memberlogin alone, so in a HashSet or as a map key a fresh copy of the same member matches the
 * older one, whatever its other fields hold.
 */
package com.zalvara.android.data.network.models;

import app.matches.listing.ListItem;

import java.util.Objects;

/**
 * A member as the inbox, matches and onboarding cards list it: the brief, photo, request and
 * relationship fields that MiniProfileMapper fills from a profile, kept by memberlogin in the
 * mini-profile cache. Two entries are the same member when their memberlogin values match.
 * Flags that come as "Y"/"N" stay strings.
 */
public class MiniProfileData implements ListItem {

    /**
     * Unset strings stay null rather than empty. The pairs mother_tongue and mothertongue, and
     * isSaarcProfile and is_saarc_profile, are separate fields, and only mothertongue has a
     * getter. Nothing in this class copies one field of a pair into the other.
     */
    public String memberlogin, username, display_name, age, gender, caste, religion, height, mother_tongue,
            mothertongue, country, state, district, marital_status, occupation, children, about_me, viewed,
            education, currentresidence, income, strMessage, unified_actiondate, hidden_reason, se, postedby,
            membership, profile_premium, isSaarcProfile, is_saarc_profile, profilehidden;
    public String chat_status, lastonlinestatus, lastonlinestatus_time, icon_status, lastonlinetext, image_path;
    public String photograph_status, photograph_small_img_path, photograph_medium_img_path,
            photograph_semi_large_img_path, photograph_large_img_path, disc_profile_pic;
    public String requestType, acceptedDate, actionDate, to, from;
    public String contacts_status, contact_status_saved, contactstatus_title, call_sms, can_cancel,
            can_send_reminder, no_action, maybe_action, can_chat;
    /**
     * Null until set; getMessage returns it as is, so a caller must check it before reading its
     * text.
     */
    public CustomMessage message;
    /**
     * Primitive flags default to false when nothing sets them, so false cannot tell an absent
     * value from a real no.
     */
    public boolean hidden, signatureProfile, is_bold_listing, is_nri_profile, isBlockConnectForRecentlyJoined,
            isRecentlyJoined;

    /**
     * This contactstatus_message is separate from the one inside message; getContactstatus_message
     * reads only this field.
     */
    private String unified_actiondate_ts, contactstatus_message, maskedPhoneNumber, photostatus, membershipTag, category;
    /**
     * selected and showIfHighlighted are screen state kept on the model. Changing them does not
     * change equality or hash, so a set still finds the entry afterwards.
     */
    private boolean hideMessage, is_spotlight, selected, showIfHighlighted, blueTickEnabled, connectGated;
    private long startTimeStart;

    public String getMemberlogin() {
        return memberlogin;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getCaste() {
        return caste;
    }

    public String getReligion() {
        return religion;
    }

    public String getHeight() {
        return height;
    }

    public String getMothertongue() {
        return mothertongue;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getEducation() {
        return education;
    }

    public String getCurrentresidence() {
        return currentresidence;
    }

    public String getIncome() {
        return income;
    }

    public String getSe() {
        return se;
    }

    public String getMembership() {
        return membership;
    }

    public String getProfilehidden() {
        return profilehidden;
    }

    public String getPhotograph_status() {
        return photograph_status;
    }

    public void setPhotograph_status(String photograph_status) {
        this.photograph_status = photograph_status;
    }

    public String getPhotograph_small_img_path() {
        return photograph_small_img_path;
    }

    public String getPhotograph_medium_img_path() {
        return photograph_medium_img_path;
    }

    public String getDisc_profile_pic() {
        return disc_profile_pic;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getAcceptedDate() {
        return acceptedDate;
    }

    public String getActionDate() {
        return actionDate;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public CustomMessage getMessage() {
        return message;
    }

    public String getContacts_status() {
        return contacts_status;
    }

    /**
     * Contact status can be rewritten in place after an action. Equality ignores it, so the entry
     * keeps its place in a set.
     */
    public void setContacts_status(String contacts_status) {
        this.contacts_status = contacts_status;
    }

    public void setCan_cancel(String can_cancel) {
        this.can_cancel = can_cancel;
    }

    public String getCan_send_reminder() {
        return can_send_reminder;
    }

    public void setCan_send_reminder(String can_send_reminder) {
        this.can_send_reminder = can_send_reminder;
    }

    public String getNo_action() {
        return no_action;
    }

    public boolean isSignatureProfile() {
        return signatureProfile;
    }

    public boolean isIs_bold_listing() {
        return is_bold_listing;
    }

    public boolean isBlockConnectForRecentlyJoined() {
        return isBlockConnectForRecentlyJoined;
    }

    public boolean isRecentlyJoined() {
        return isRecentlyJoined;
    }

    /**
     * unified_actiondate_ts is private and separate from the public unified_actiondate; this
     * getter reads only the ts field.
     */
    public String getUnified_actiondate_ts() {
        return unified_actiondate_ts;
    }

    public String getContactstatus_message() {
        return contactstatus_message;
    }

    public String getMaskedPhoneNumber() {
        return maskedPhoneNumber;
    }

    public void setMaskedPhoneNumber(String maskedPhoneNumber) {
        this.maskedPhoneNumber = maskedPhoneNumber;
    }

    public void setPhotostatus(String photostatus) {
        this.photostatus = photostatus;
    }

    public void setMembershipTag(String membershipTag) {
        this.membershipTag = membershipTag;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isHideMessage() {
        return hideMessage;
    }

    public void setHideMessage(boolean hideMessage) {
        this.hideMessage = hideMessage;
    }

    public boolean isIs_spotlight() {
        return is_spotlight;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowIfHighlighted() {
        return showIfHighlighted;
    }

    public void setShowIfHighlighted(boolean showIfHighlighted) {
        this.showIfHighlighted = showIfHighlighted;
    }

    public boolean isBlueTickEnabled() {
        return blueTickEnabled;
    }

    public boolean isConnectGated() {
        return connectGated;
    }

    public void setStartTimeStart(long startTimeStart) {
        this.startTimeStart = startTimeStart;
    }

    /**
     * Any other type, including null, is unequal. Two entries whose memberlogin values are both
     * null count as equal, since Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof MiniProfileData && Objects.equals(memberlogin, ((MiniProfileData) obj).memberlogin);
    }

    /**
     * Matches equals by hashing only memberlogin, which gives 0 when it is null, so all login-less
     * entries share one bucket and collapse to one in a HashSet. Changing memberlogin while the
     * object sits in a hash-based collection leaves it under its old hash, where lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(memberlogin);
    }
}
