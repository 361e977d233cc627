/*
 * Keeps flags, a counter, a set of ids and one JSON-encoded object in a single private
 * SharedPreferences file, each property or getter/setter pair owning one key. Reads fall back to
 * false, 0, an empty set or a fresh default object when a key is absent. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background, so a read right after
 * a set sees the new value.
 */
package com.zalvara.android.data.preference.persistable_preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import javax.inject.Inject

/**
 * Kept in a file of its own that a logout (AppPreferenceHelper.reset) does not clear.
 */
class PersistablePreferencesHelper @Inject constructor(context: Context) : IPersistablePreferencesHelper {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PERSISTABLE_PREF, Context.MODE_PRIVATE)

    /**
     * Each boolean reads with false as its default, so a flag never written reads as not yet
     * shown.
     */
    override var hasShownFenteRioCoachmark: Boolean
        get() = prefs.getBoolean(KEY_FENTE_RIO_COACHMARK, false)
        set(value) = prefs.edit().putBoolean(KEY_FENTE_RIO_COACHMARK, value).apply()

    override var hasShownFenteRioOnBoarding: Boolean
        get() = prefs.getBoolean(KEY_FENTE_RIO_ONBOARDING, false)
        set(value) = prefs.edit().putBoolean(KEY_FENTE_RIO_ONBOARDING, value).apply()

    override var hasShownChatWindowAudioCallTooltip: Boolean
        get() = prefs.getBoolean(KEY_CHAT_AUDIO_CALL_TOOLTIP, false)
        set(value) = prefs.edit().putBoolean(KEY_CHAT_AUDIO_CALL_TOOLTIP, value).apply()

    override var hasShownChatWindowViewContactTooltip: Boolean
        get() = prefs.getBoolean(KEY_CHAT_VIEW_CONTACT_TOOLTIP, false)
        set(value) = prefs.edit().putBoolean(KEY_CHAT_VIEW_CONTACT_TOOLTIP, value).apply()

    /**
     * Read-only here; the count changes only through the setter below, which stores the given
     * value rather than adding to it.
     */
    override val notificationPermissionDeniedCount: Int
        get() = prefs.getInt(KEY_NOTIFICATION_PERMISSION_DENIED, 0)

    override fun setNotificationPerimissionDeniedCount(count: Int) {
        prefs.edit().putInt(KEY_NOTIFICATION_PERMISSION_DENIED, count).apply()
    }

    /**
     * Stored as strings; each entry is parsed to an Int and any that is not a whole number is
     * dropped, so {"12", "x"} reads as {12}. The result is a new set, leaving the platform's
     * returned set untouched.
     */
    override val reasonSubmittedEventIds: Set<Int>
        get() = prefs.getStringSet(KEY_REASON_SUBMITTED_EVENT_IDS, emptySet())!!
            .mapNotNull { it.toIntOrNull() }.toSet()

    /**
     * The key is the prefix plus the member id, so "42" gives fente_rio_event_interest_42; a null
     * id is appended as the text "null", so every null-id call shares one key.
     */
    override fun getFenteRioEventUserInterest(memberId: String?): Boolean =
        prefs.getBoolean(KEY_FENTE_RIO_EVENT_INTEREST + memberId, false)

    override fun setFenteRioEventInterest(memberId: String?, interested: Boolean) {
        prefs.edit().putBoolean(KEY_FENTE_RIO_EVENT_INTEREST + memberId, interested).apply()
    }

    /** Nothing stored, or stored data that no longer parses, reads as the default data. */
    override fun getMatchesSwipeDemoAnimationData(): MyMatchesSwipeDemoAnimationData? {
        val json = prefs.getString(KEY_MATCHES_SWIPE_DEMO, "")!!
        if (json.isEmpty()) return MyMatchesSwipeDemoAnimationData()
        return try {
            // Gson maps the stored JSON onto a new MyMatchesSwipeDemoAnimationData.
            gson.fromJson(json, MyMatchesSwipeDemoAnimationData::class.java)
        } catch (e: JsonParseException) {
            // Gson reports malformed JSON with a JsonParseException subtype, so unreadable data
            // falls back to the defaults instead of reaching the caller.
            MyMatchesSwipeDemoAnimationData()
        }
    }

    override fun setMatchesSwipeDemoAnimationData(data: MyMatchesSwipeDemoAnimationData) {
        // Saved as the JSON the getter parses, so both depend on the class's field names staying
        // the same.
        prefs.edit().putString(KEY_MATCHES_SWIPE_DEMO, gson.toJson(data)).apply()
    }

    override fun getHasManuallyChangedMeetSettings(): Boolean =
        prefs.getBoolean(KEY_MEET_SETTINGS_CHANGED, false)

    override fun setHasManuallyChangedMeetSettings(changed: Boolean) {
        prefs.edit().putBoolean(KEY_MEET_SETTINGS_CHANGED, changed).apply()
    }

    override fun getHasManuallyOptedOutOfVoiceVideoCalling(): Boolean =
        prefs.getBoolean(KEY_VOICE_VIDEO_OPTED_OUT, false)

    override fun setHasManuallyOptedOutOfVoiceVideoCalling(optedOut: Boolean) {
        prefs.edit().putBoolean(KEY_VOICE_VIDEO_OPTED_OUT, optedOut).apply()
    }

    override fun getHasShownVoiceLaunchBanner(): Boolean =
        prefs.getBoolean(KEY_VOICE_LAUNCH_BANNER, false)

    override fun setHasShownVoiceLaunchBanner(shown: Boolean) {
        prefs.edit().putBoolean(KEY_VOICE_LAUNCH_BANNER, shown).apply()
    }

    /**
     * The key strings are what the file holds, so renaming one leaves earlier values under the old
     * key and they read as defaults.
     */
    companion object {
        private const val PERSISTABLE_PREF = "zalvara.com.persistable.pref"
        private const val KEY_FENTE_RIO_COACHMARK = "has_shown_fente_rio_coachmark"
        private const val KEY_FENTE_RIO_ONBOARDING = "has_shown_fente_rio_onboarding"
        private const val KEY_CHAT_AUDIO_CALL_TOOLTIP = "has_shown_chat_window_audio_call_tooltip"
        private const val KEY_CHAT_VIEW_CONTACT_TOOLTIP = "has_shown_chat_window_view_contact_tooltip"
        private const val KEY_NOTIFICATION_PERMISSION_DENIED = "notification_permission_denied_count"
        private const val KEY_REASON_SUBMITTED_EVENT_IDS = "reason_submitted_event_ids"
        private const val KEY_FENTE_RIO_EVENT_INTEREST = "fente_rio_event_interest_"
        private const val KEY_MATCHES_SWIPE_DEMO = "my_matches_swipe_demo_animation_data"
        private const val KEY_MEET_SETTINGS_CHANGED = "has_manually_changed_meet_settings"
        private const val KEY_VOICE_VIDEO_OPTED_OUT = "has_manually_opted_out_of_voice_video_calling"
        private const val KEY_VOICE_LAUNCH_BANNER = "has_shown_voice_launch_banner"
        /**
         * One Gson instance serves every helper instance.
         */
        private val gson = Gson()
    }
}
