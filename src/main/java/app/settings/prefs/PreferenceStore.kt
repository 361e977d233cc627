/*
 * Key-value store contract with typed getters; reading a key stored as another type may throw
 * ClassCastException.
 */
package app.settings.prefs

import org.json.JSONObject

interface PreferenceStore {
    @Throws(ClassCastException::class) fun getJSONObject(key: String): JSONObject?
    fun put(key: String, value: Any)
    @Throws(ClassCastException::class) fun getJSONObjectOrDefault(key: String, defaultValue: JSONObject): JSONObject
    fun getAll(): Map<String, Any?>
    @Throws(ClassCastException::class) fun getBoolean(key: String, defaultValue: Boolean): Boolean
    /**
     * The caller chooses the key and value types at the call site.
     */
    fun <T, S> getMap(key: String): MutableMap<T, S>?
    @Throws(ClassCastException::class) fun getString(key: String): String?
}
