/*
 * Wraps one SharedPreferences file and a Gson instance so values are stored as JSON strings.
 */
package experiments.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class PreferenceStore(
    val context: Context
) {
    /**
     * Must be set before preferences is first read; the lazy delegate opens the file with the key
     * held at that moment, and later changes have no effect.
     */
    lateinit var key:String
    val preferences:SharedPreferences by lazy {
        context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }
    val gson: Gson by lazy { Gson() }

    fun clearAll() {
        preferences.edit().clear().apply()
    }

    /**
     * Reads back what saveData stored under the key; null when nothing is stored.
     */
    inline fun <reified T> get(key: String): T? =
        preferences.getString(key, null)?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /**
     * Gson writes null data as the string null, so a later read parses it back to null.
     */
    fun saveData(key: String, data: Any?) {
        val serializedData = gson.toJson(data)
        preferences.edit().putString(key, serializedData).apply()
    }

}
