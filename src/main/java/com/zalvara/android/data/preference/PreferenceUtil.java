/*
 * Reads and writes app settings in one private SharedPreferences file, held in static fields that
 * every instance shares. getInstance lazily creates a single instance and binds the file on first
 * use. The public constructor, used by the injector's factory, rebinds the same static preferences
 * and editor without setting the singleton, so all instances work through whichever editor was
 * bound last. Typed getters return a fixed default for a missing key, and every setter commits
 * synchronously.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class PreferenceUtil implements Cloneable {

    /**
     * This name is passed to getSharedPreferences, so changing it opens a different, empty store
     * instead of the existing entries.
     */
    public static final String PREFERENCE_FILE_NAME = "zalvara.com.pref";
    public static final String GCM_LAST_TOKEN_UPDATE_TIMESTAMP = "gcm_last_update_timestamp";

    public static final String GCM_REGISTRATION_ID = "gcm_registration_id";
    public static final String KEY_APP_VERSION_POSTED_ON_SERVER = "APP_VERSION_POSTED_ON_SERVER";
    public static final String SENT_TOKEN_TO_SERVER = "send_token_to_server";
    public static final String SHOW_ALREADY_CONTACTED =  "show_already_contacted_profiles";
    public static final String SHOW_IGNORED_PROFILES = "show_ignored_profiles";
    public static final String XMPP_USER_CONNECTED = "XMPP_USER_CONNECTED";
    /**
     * Static state shared by all instances: the singleton plus the preferences and editor.
     * getInstance's first call and every call to the public constructor reassign the preferences
     * and editor.
     */
    private static PreferenceUtil preferenceUtil;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    public static final String MEMBER_LOGIN = "logger_memberlogin";
    public static final String KEY_NOTIFICATION_COUNT = "key_notification_count";
    public static final String KEY_MOST_PREF_COUNT = "key_most_preference_count";
    public static final String MAXIMUM_ALLOWED_PHOTO_COUNT = "key_maximum_photo_allowed";
    public static final String MEMBER_GENDER = "logger_gender";
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String CHAT_COUNT = "CHAT_COUNT";
    public static String ROG_CHKBX_KEY = "ALTERNET_NUM";
    public static final String DOMAIN = "domain_name";
    public static final String SEARCH_RESULTS_UPGRADE_TIMER = "SEARCH_RESULTS_UPGRADE_TIMER";
    public static final String INBOX_UPGRADE_TIMER = "INBOX_UPGRADE_TIMER";
    public static final String ACCEPTED_UPGRADE_TIMER = "ACCEPTED_UPGRADE_TIMER";
    public static final String UNINSTALL_SHARED_PREFERENCE="uninstall_shared_preference";

    public static final String PHOTOGRAPH_STATUS_NONE = "none";
    public static final String PHOTOGRAPH_STATUS_SHOW_PHOTO = "show_photo";
    public static final String PHOTOGRAPH_STATUS_PHOTO_REQUEST = "photo_request";
    public static final String PHOTOGRAPH_STATUS_ADDPHOTO = "add_photo";
    public static final String PHOTOGRAPH_STATUS_PASSWORD = "password";
    public static final String PHOTOGRAPH_STATUS_COMING_SOON = "coming_soon";
    public static final String PHOTOGRAPH_WAITING_FOR_APPROVAL = "awaiting_approval";
    public static final String CLOCK_DELTA = "CLOCK_DELTA";

    @StringDef({GENDER_MALE, GENDER_FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IGender {

    }

    /**
     * This constructor sets nothing, so only getInstance can use it, and only after that method
     * has filled the static fields.
     */
    private PreferenceUtil() {

    }

    /**
     * Replaces the shared preferences and editor for every instance. preferenceUtil stays null, so
     * a later first call to getInstance still builds the singleton and binds them again.
     */
    public PreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Only the first call's context is used; later calls return the stored instance and ignore
     * their argument.
     */
    public static PreferenceUtil getInstance(Context context) {
        if (preferenceUtil == null) {
            preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
            editor = preferences.edit();
            preferenceUtil = new PreferenceUtil();
        }
        return preferenceUtil;
    }

    /**
     * Defaults to true when the key is missing, whereas getPreferenceBoolean defaults to false;
     * choose the method whose default suits the caller.
     */
    public boolean getBooleanPreference(String key) {
        return preferences.getBoolean(key, true);
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Edits put on this editor stay pending until the next commit. Any setPreference call commits
     * them together with its own value.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public String getMemberGender() {
        return preferences.getString(MEMBER_GENDER, "");
    }

    public String getMemberLogin() {
        return preferences.getString(MEMBER_LOGIN, "");
    }

    public SharedPreferences getPreference() {
        return preferences;
    }

    /**
     * Returns null for a missing key, whereas getMemberGender and getMemberLogin return an empty
     * string. Like any SharedPreferences getter, it throws ClassCastException if the key holds a
     * value of another type.
     */
    public String getPreference(String key) {
        return preferences.getString(key, null);
    }

    public boolean getPreferenceBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getPreferenceInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * -1 stands for a missing key, so a stored -1 can only be told apart from absence with
     * hasContainedPreferenceKey.
     */
    public long getPreferenceLong(String key) {
        return preferences.getLong(key, -1);
    }


    public boolean hasContainedPreferenceKey(String key) {
        return preferences.contains(key);
    }

    public boolean isMemberActive() {
        // Reads through the shared static preferences.
        return "Active".equalsIgnoreCase(getPreference("logger_memberstatus"));
    }

    /**
     * removes the preference attached with key
     * @param key
     */
    public void removePreferences(String key){
        // Uses a fresh editor rather than the shared one, so edits pending on getEditor() are
        // neither committed nor discarded here. commit blocks until the removal is written.
        preferences.edit().remove(key).commit();
    }

    public void setMemberLogin(String memberLogin) {
        setPreference(MEMBER_LOGIN, memberLogin);
    }

    /**
     * commit blocks until written. The shared editor also commits any edits queued on it through
     * getEditor(). The put and its commit go to the same editor, even when a PreferenceUtil built
     * on another thread meanwhile replaces the shared one.
     */
    public void setPreference(String key, String value) {
        editor.putString(key, value).commit();
    }

    public void setPreference(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public void setPreference(String key, long value) {
        editor.putLong(key, value).commit();
    }

    public void setPreference(String key, int value) {
        editor.putInt(key, value).commit();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return null;
    }
}
