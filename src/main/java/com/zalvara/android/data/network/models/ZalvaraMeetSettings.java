/*
 * A plain Gson model: the four fields are filled from the keys named in their annotations, and
 * each has a getter and a setter, so callers may change a value after parsing.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether and when a profile can meet (video or audio) as the profile API sends it.
 */
public class ZalvaraMeetSettings {
    @SerializedName("status")
    private String status;
    @SerializedName("preferred_time")
    private String preferredTime;
    /**
     * A primitive boolean, so an answer that leaves out can_meet reads as false, not null; the
     * same holds for can_meet_gamified, while status and preferredTime stay null.
     */
    @SerializedName("can_meet")
    private boolean canMeet;
    @SerializedName("can_meet_gamified")
    private boolean canMeetGamified;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPreferredTime() {
        return preferredTime;
    }

    public void setPreferredTime(String preferredTime) {
        this.preferredTime = preferredTime;
    }

    public boolean isCanMeet() {
        return canMeet;
    }

    public void setCanMeet(boolean canMeet) {
        this.canMeet = canMeet;
    }

    public boolean isCanMeetGamified() {
        return canMeetGamified;
    }

    public void setCanMeetGamified(boolean canMeetGamified) {
        this.canMeetGamified = canMeetGamified;
    }
}
