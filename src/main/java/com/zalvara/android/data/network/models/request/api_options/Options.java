package com.zalvara.android.data.network.models.request.api_options;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import java.io.Serializable;

/**
 * The options of a profile request (profile, photo and derived fields), sent as JSON by toString().
 * The photo part is written as PhotoOptions writes itself.
 */
public class Options implements Serializable {
    ProfileOptions profile;
    PhotoOptions photo;
    DerivedOptions derived;

    public ProfileOptions getProfile() {
        return profile;
    }

    public void setProfile(ProfileOptions profile) {
        this.profile = profile;
    }

    public PhotoOptions getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoOptions photo) {
        this.photo = photo;
    }

    public DerivedOptions getDerived() {
        return derived;
    }

    public void setDerived(DerivedOptions derived) {
        this.derived = derived;
    }

    @Override
    public String toString() {
        return new GsonBuilder()
                .registerTypeAdapter(PhotoOptions.class,
                        (JsonSerializer<PhotoOptions>) (src, type, context) -> JsonParser.parseString(src.toString()))
                .create().toJson(this);
    }
}
