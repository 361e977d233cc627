/*
 * Keeps LocalStorage in one SharedPreferences file. Each put goes through apply, which changes the
 * in-memory values at once and writes them to disk in the background.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * LocalStorage kept in one SharedPreferences file.
 */
class SharedPreferencesLocalStorage(private val preferences: SharedPreferences) : LocalStorage {

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * contains is checked first because getInt needs a default. A stored 0 reads as 0, and a key
     * that was never written reads as null.
     */
    override fun getInt(key: String): Int? = if (preferences.contains(key)) preferences.getInt(key, 0) else null

    override fun putInt(key: String, value: Int?) =
        (if (value == null) preferences.edit().remove(key) else preferences.edit().putInt(key, value)).apply()

    override fun clear() = preferences.edit().clear().apply()
}
