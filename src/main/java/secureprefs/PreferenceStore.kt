/*
 * Backs Preference with a SharedPreferences that may be null. Each getter passes the caller's
 * default and falls back to it. Each setter opens its own editor, writes one key and applies it.
 */
package secureprefs

import android.content.SharedPreferences

/**
 * A [Preference] implementation that delegates to a [SharedPreferences].
 *
 * When [preferences] is null, writes do nothing and reads return the default value.
 */
internal class PreferenceStore(private val preferences: SharedPreferences?) : Preference {
    /**
     * Because every write uses a separate editor and apply(), a series of writes is not atomic;
     * apply updates memory at once and saves to disk in the background.
     */
    override fun remove(key: String) {preferences?.edit()?.remove(key)?.apply() }

    /**
     * SharedPreferences stores a type per key, so reading a key with a different getter than the
     * one it was written with throws ClassCastException.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences?.getBoolean(key, defaultValue)?:defaultValue
    override fun getInt(key: String, defaultValue: Int): Int = preferences?.getInt(key, defaultValue) ?:defaultValue
    override fun getLong(key: String, defaultValue: Long): Long = preferences?.getLong(key, defaultValue) ?:defaultValue
    override fun getString(key: String, defaultValue: String?): String? = preferences?.getString(key, defaultValue) ?:defaultValue
    /**
     * SharedPreferences requires that the returned set not be modified.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> = preferences?.getStringSet(key, defaultValue)?:defaultValue
    override fun putBoolean(key: String, value: Boolean) {preferences?.edit()?.putBoolean(key, value)?.apply() }
    override fun putFloat(key: String, value: Float) {preferences?.edit()?.putFloat(key, value)?.apply() }
    override fun putInt(key: String, value: Int) {preferences?.edit()?.putInt(key, value)?.apply() }
    override fun putLong(key: String, value: Long) {preferences?.edit()?.putLong(key, value)?.apply() }
    override fun putString(key: String, value: String) {preferences?.edit()?.putString(key, value)?.apply() }
    override fun putStringSet(key: String, stringSet: Set<String>) {preferences?.edit()?.putStringSet(key, stringSet)?.apply() }
}
