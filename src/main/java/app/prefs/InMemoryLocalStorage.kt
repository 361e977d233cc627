package app.prefs

/**
 * LocalStorage that lives as long as the process: the session's flags (such as the onboarding
 * session of SharedPrefsOnboardingStore), gone at the next start.
 */
class InMemoryLocalStorage : LocalStorage {

    private val values = HashMap<String, Any?>()

    override fun getString(key: String): String? = values[key] as? String

    override fun putString(key: String, value: String?) {
        values[key] = value
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun getInt(key: String): Int? = values[key] as? Int

    override fun putInt(key: String, value: Int?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    override fun clear() = values.clear()
}
