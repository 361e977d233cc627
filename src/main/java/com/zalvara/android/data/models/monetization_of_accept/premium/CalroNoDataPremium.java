/*
 * Holds the premium variant of the CalroNoData payload, adding an action type and a prefilled
 * message, and converts it to and from JSON with Gson. Instances come from parse, from the
 * no-argument constructor with chained setters, or by copying the five profile and avatar fields
 * of a CalroNoData.
 */
package com.zalvara.android.data.models.monetization_of_accept.premium;

import com.google.gson.Gson;
import com.zalvara.android.data.models.monetization_of_accept.free.CalroNoData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CalroNoDataPremium extends CalroNoData {

    public static final String ACTION_TYPE_ACCEPT = "accept";
    public static final String ACTION_TYPE_SENT = "sent";

    //accept or sent
    private String actionType;
    /**
     * Defaults to empty. Because a no-argument constructor exists, Gson keeps this default when
     * the JSON omits the field.
     */
    private String prefilledMessage = "";

    public CalroNoDataPremium() {
    }

    /**
     * Creates a new Gson on each call. It returns null for null or empty input and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static CalroNoDataPremium parse(String data){
        return new Gson().fromJson(data, CalroNoDataPremium.class);
    }

    public String getActionType() {
        return actionType;
    }

    public String getPrefilledMessage() {
        return prefilledMessage;
    }

    public CalroNoDataPremium setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public CalroNoDataPremium setPrefilledMessage(String prefilledMessage) {
        this.prefilledMessage = prefilledMessage;
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Actions {}

    /**
     * Copies only the profile and avatar fields, so actionType stays null and prefilledMessage
     * stays empty.
     */
    public CalroNoDataPremium(com.zalvara.android.data.models.monetization_of_accept.free.CalroNoData data){
        this.setmAvatarProfile(data.getmAvatarProfile());
        this.setmAvatarUser(data.getmAvatarUser());
        this.setmProfileId(data.getmProfileId());
        this.setmProfileName(data.getmProfileName());
        this.setmProfilePhotoStatus(data.getmProfilePhotoStatus());
    }
}
