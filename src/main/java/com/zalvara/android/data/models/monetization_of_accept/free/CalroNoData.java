package com.zalvara.android.data.models.monetization_of_accept.free;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The "it's a match" stoppage's data for a profile whose request was accepted: the profile, both
 * avatars, the photo status and the event that led to it. Setters chain, as the launchers build it;
 * its text form is its JSON, which ItsAMatchePreference stores a list of and reads back.
 */
public class CalroNoData {

    private String mProfileId;
    private String mProfileName;
    private String mAvatarProfile;
    private String mAvatarUser;
    private String mProfilePhotoStatus;
    private String mEventRef;

    public String getmProfileId() {
        return mProfileId;
    }

    public CalroNoData setmProfileId(String profileId) {
        mProfileId = profileId;
        return this;
    }

    public String getmProfileName() {
        return mProfileName;
    }

    public CalroNoData setmProfileName(String profileName) {
        mProfileName = profileName;
        return this;
    }

    public String getmAvatarProfile() {
        return mAvatarProfile;
    }

    public CalroNoData setmAvatarProfile(String avatarProfile) {
        mAvatarProfile = avatarProfile;
        return this;
    }

    public String getmAvatarUser() {
        return mAvatarUser;
    }

    public CalroNoData setmAvatarUser(String avatarUser) {
        mAvatarUser = avatarUser;
        return this;
    }

    public String getmProfilePhotoStatus() {
        return mProfilePhotoStatus;
    }

    public CalroNoData setmProfilePhotoStatus(String profilePhotoStatus) {
        mProfilePhotoStatus = profilePhotoStatus;
        return this;
    }

    public String getmEventRef() {
        return mEventRef;
    }

    public CalroNoData setmEventRef(String eventRef) {
        mEventRef = eventRef;
        return this;
    }

    /** The stoppage can show a match only for a profile it can name. */
    public boolean validate() {
        return !TextUtils.isEmpty(mProfileId) && !TextUtils.isEmpty(mProfileName);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
