package app.prefs

/**
 * Key-value storage of small settings and counters. A key never written reads as null (false for
 * booleans unless another default is given); an int put as null is removed.
 */
interface LocalStorage {

    fun getString(key: String): String?

    fun putString(key: String, value: String?)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun getInt(key: String): Int?

    fun putInt(key: String, value: Int?)

    fun setInt(key: String, value: Int) = putInt(key, value)

    fun putInt2(key: String, value: Int) = putInt(key, value)

    fun clear()
}
