/*
 * Holds one banner profile entry for a ListItem list: banner kind, action time, member identity,
 * name fields, gender and photo info, exposed through plain getters and setters.
 * isPhotoDisplayable turns the photo status into a yes-or-no answer on showing the photo, and
 * equality and hashing use only memberlogin, so two entries for the same member collapse in sets
 * and list lookups.
 */
package com.zalvara.android.data.network.models;

import android.text.TextUtils;

import app.matches.listing.ListItem;

public class BannerProfileData implements ListItem {

    /**
     * All values are kept as raw strings; action_date_uts is not parsed here, and photo_status is
     * read only by isPhotoDisplayable.
     */
    private String  contact_partial,action_date_uts,banner_type,memberlogin,
            username,display_name,gender,first_name,last_name,photograph_medium_img_path,photo_status;
    /**
     * Neither constructor sets it, so it stays false until setIsForAnimation is called.
     */
    private boolean isForAnimation;

    public BannerProfileData() {
    }

    /**
     * Known banner_type values; the field itself is never checked against them.
     */
    public static final String BANNER_TYPE_SHORTLIST="shortlisted";
    public static final String BANNER_TYPE_SENT="interest_sent";
    public static final String BANNER_TYPE_ACCEPT="accepted";

    /**
     * Known gender values; gender is stored without validation.
     */
    public static final String GENDER_MALE = "Male";
    public static final String GENDER_FEMALE = "Female";
    /**
     * Argument order differs from the field declaration order, starting with banner_type,
     * action_date_uts, contact_partial; swapping two adjacent strings still compiles.
     */
    public BannerProfileData(String banner_type,String action_date_uts,String contact_partial, String memberlogin, String username, String display_name,
                             String first_name, String last_name, String gender
            , String photo_status, String photograph_medium_img_path) {
        this.banner_type = banner_type;
        this.action_date_uts = action_date_uts;
        this.contact_partial = contact_partial;
        this.memberlogin = memberlogin;
        this.username = username;
        this.display_name = display_name;
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender=gender;
        this.photo_status = photo_status;
        this.photograph_medium_img_path = photograph_medium_img_path;
    }



    public String getAction_date_uts() {
        return action_date_uts;
    }

    public void setAction_date_uts(String action_date_uts) {
        this.action_date_uts = action_date_uts;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getContact_partial() {
        return contact_partial;
    }

    public void setContact_partial(String contact_partial) {
        this.contact_partial = contact_partial;
    }

    public String getMemberlogin() {
        return memberlogin;
    }

    public void setMemberlogin(String memberlogin) {
        this.memberlogin = memberlogin;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhotograph_medium_img_path() {
        return photograph_medium_img_path;
    }

    public void setPhotograph_medium_img_path(String photograph_medium_img_path) {
        this.photograph_medium_img_path = photograph_medium_img_path;
    }

    public String getPhoto_status() {
        return photo_status;
    }

    public void setPhoto_status(String photo_status) {
        this.photo_status = photo_status;
    }

    public boolean getIsForAnimation() {
        return isForAnimation;
    }

    public void setIsForAnimation(boolean isForAnimation) {
        this.isForAnimation = isForAnimation;
    }

    /**
     * Case-insensitive match against five statuses; a null or empty status returns false. Example:
     * PASSWORD returns true, and any string outside the five returns false.
     */
    public boolean isPhotoDisplayable() {
        if(TextUtils.isEmpty(getPhoto_status()))
            return false;
        if (getPhoto_status().equalsIgnoreCase("show_photo")
                || getPhoto_status().equalsIgnoreCase("password")
                || getPhoto_status().equalsIgnoreCase("password_request_sent")
                || getPhoto_status().equalsIgnoreCase("when_i_contact")
                || getPhoto_status().equalsIgnoreCase("only_when_i_contact")) {
            return true;
        }
        return false;
    }

    /**
     * Equality depends only on memberlogin, and an other object whose memberlogin is null is never
     * equal. hashCode is derived from memberlogin as well.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof BannerProfileData
                && ((BannerProfileData)obj).memberlogin != null
                && ((BannerProfileData)obj).memberlogin.equals(memberlogin)){
            return true;
        }

        else
            return false;
    }

    @Override
    public int hashCode() {
        // A null memberlogin hashes to 0, which keeps hashCode consistent with equals, since both
        // read only memberlogin.
        return memberlogin == null ? 0 : memberlogin.hashCode();
    }
}
