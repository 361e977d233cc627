/*
 * Collects photo request options (requested fieldsets, sizes, a blur flag, an optional file
 * extension and a profile-photo flag) and renders them as JSON text through toString. toString
 * registers the nested PhotoOptionSerializer with Gson. That serializer writes the fields by name
 * and strips the profile_photo key when the flag is false. toString(boolean) can then parse that
 * text again and drop the key even when the flag is true. Callers fill the lists through the add
 * methods or setters before asking for the string.
 */
package com.zalvara.android.data.network.models.request.api_options;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoOptions implements Serializable {
    public static final String SIZE_120x120 = "120X120";
    public static final String SIZE_450x600 = "450X600";
    public static final String SIZE_750x1004 = "750X1004";
    public static final String SIZE_750x1333 = "750X1333";
    public static final String SIZE_LARGE = "large";
    public static final String SIZE_SEMI_LARGE = "semilarge";
    public static final String SIZE_MEDIUM = "medium";
    public static final String SIZE_SMALL = "small";
    public static final String FIELDSET_COUNT = "count";
    public static final String FIELDSET_PHOTOS = "photos";
    public static final String FILE_OPTION_WEBP = "webp";
    public static final String KEY_IS_PROFILE_PHOTO = "profile_photo";
    /**
     * Both lists start empty and are serialized as JSON arrays, so an options object with nothing
     * added still sends empty fieldset and size arrays.
     */
    List<String> fieldset = new ArrayList<>();
    List<String> size = new ArrayList<>();
    boolean blur;
    String file_extension;
    boolean profile_photo;

    /**
     * Appends through getFieldset(), so after setFieldset(null) this throws NullPointerException;
     * duplicates are kept as given.
     */
    public void addFeildSet(String photos) {
        getFieldset().add(photos);
    }

    /**
     * Each size is appended in argument order, e.g. addSize(SIZE_SMALL, SIZE_LARGE) yields
     * ["small","large"]; a call with no arguments changes nothing.
     */
    public void addSize(String... sizes) {
        for (String size1 : sizes) {
            size.add(size1);
        }
    }

    public List<String> getFieldset() {
        return fieldset;
    }

    public String getFile_extension() {
        return file_extension;
    }

    public List<String> getSize() {
        return size;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isProfile_photo() {
        return profile_photo;
    }

    public void setBlur(boolean blur) {
        this.blur = blur;
    }

    /**
     * Stores the given list reference, so later addFeildSet calls also change the caller's list.
     */
    public void setFieldset(List<String> fieldset) {
        this.fieldset = fieldset;
    }

    public void setFile_extension(String file_extension) {
        this.file_extension = file_extension;
    }

    public void setProfile_photo(boolean profile_photo) {
        this.profile_photo = profile_photo;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    @Override
    public String toString() {

        // A new Gson is built with the custom serializer on each call, so the profile_photo rule
        // applies to every string produced here.
        Gson gsonBuilder = new GsonBuilder().registerTypeAdapter(PhotoOptions.class, new PhotoOptionSerializer())
                .create();
        return gsonBuilder.toJson(this);
    }

    /**
     * Passing false removes the profile_photo key from the serialized text, e.g. with the flag
     * set, {...,"profile_photo":true} comes back without that key; passing true returns toString()
     * unchanged.
     */
    public String toString(boolean excludeProfilePhotoFlag) {
        String string = toString();
        if (!excludeProfilePhotoFlag) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                if (jsonObject.has(KEY_IS_PROFILE_PHOTO)) {
                    jsonObject.remove(KEY_IS_PROFILE_PHOTO);
                    string = jsonObject.toString();
                }
            } catch (JSONException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        }

        return string;
    }

    /**
     * Source-only marker with no members; it is discarded at compile time and has no effect at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IFieldSet {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ISize {

    }

    class PhotoOptionSerializer implements JsonSerializer<PhotoOptions> {

        @Override
        public JsonElement serialize(PhotoOptions val, Type type_of_src, JsonSerializationContext context) {

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // This Gson has no adapter registered, so toJsonTree uses default field reflection
            // instead of calling this serializer again, which avoids endless recursion. The cast
            // holds because a PhotoOptions serializes to a JSON object.
            JsonObject protocol = (JsonObject) gson.toJsonTree(val);

            // With profile_photo false the key is dropped, so the JSON carries it only as true.
            // blur is kept either way, and a null file_extension is omitted because default Gson
            // skips null fields.
            if (!val.isProfile_photo()) {
                protocol.remove(KEY_IS_PROFILE_PHOTO);
            }
            return protocol;
        }
    }

}
