/*
 * Gson model for the privacy part of the lookup response. It holds photo options whose values are
 * string lists, and video settings read from the JSON key "video_setting".
 */
package com.zalvara.android.data.network.soa_api.lookup.models;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig;

import java.util.List;

public class PrivacyOptions
{

    /**
     * This field has no SerializedName, so Gson maps it from the JSON key "photo".
     */
    List<GenericLookup<List<String>>> photo;

    @SerializedName("video_setting")
    private VideoSettingsConfig video_settings;


    public List<GenericLookup<List<String>>> getPhoto() {
        return photo;
    }

    public VideoSettingsConfig getVideoSettings(){
        return video_settings;
    }

    public void setPhoto(List<GenericLookup<List<String>>> photo) {
        this.photo = photo;
    }

    public void setVideoSettings(VideoSettingsConfig video_settings){
        this.video_settings = video_settings;
    }
}
