/*
 * Each field is a string with a plain getter and setter and no checks. A caller fills what it
 * knows, then hands the object to Metadata.setTpe, so it is written as a nested object.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The photo upload's tracking that a photo save request carries in its metadata ("tpe"), under the
 * keys the member-photo upload's tracking sends (UploadNewMemberPhotoWithTrackingImpl).
 */
public class TrackPhotoEvent {
    private String bucket;
    /**
     * The annotated fields go out under snake_case keys; bucket, medium and platform have no
     * annotation and use their field names.
     */
    @SerializedName("photo_track")
    private String photoTrack;
    @SerializedName("entry_point_referrer")
    private String entryPointReferrer;
    /**
     * previous_page_url, landing_page_url and posted_url take the URLs as given; nothing here
     * checks or encodes them.
     */
    @SerializedName("previous_page_url")
    private String previousPageUrl;
    @SerializedName("landing_page_url")
    private String landingPageUrl;
    @SerializedName("landing_page_name")
    private String landingPageName;
    @SerializedName("posted_url")
    private String postedUrl;
    private String medium;
    /**
     * Separate from Metadata's own platform key: setting one does not fill the other, since this
     * one is nested under tpe.
     */
    private String platform;

    public String getBucket() { return bucket; }
    public void setBucket(String bucket) { this.bucket = bucket; }
    public String getPhotoTrack() { return photoTrack; }
    public void setPhotoTrack(String photoTrack) { this.photoTrack = photoTrack; }
    public String getEntryPointReferrer() { return entryPointReferrer; }
    public void setEntryPointReferrer(String entryPointReferrer) { this.entryPointReferrer = entryPointReferrer; }
    public String getPreviousPageUrl() { return previousPageUrl; }
    public void setPreviousPageUrl(String previousPageUrl) { this.previousPageUrl = previousPageUrl; }
    public String getLandingPageUrl() { return landingPageUrl; }
    public void setLandingPageUrl(String landingPageUrl) { this.landingPageUrl = landingPageUrl; }
    public String getLandingPageName() { return landingPageName; }
    public void setLandingPageName(String landingPageName) { this.landingPageName = landingPageName; }
    public String getPostedUrl() { return postedUrl; }
    public void setPostedUrl(String postedUrl) { this.postedUrl = postedUrl; }
    public String getMedium() { return medium; }
    public void setMedium(String medium) { this.medium = medium; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
}
