/*
 * Builds an Android Bundle from a string-keyed map, choosing a typed put call from each value's
 * runtime type. ArrayList values are checked before the general Parcelable and Serializable
 * fallbacks.
 */
package app.view.click

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

/**
 * Converting key-value into a [Bundle].
 *
 * @return Built bundle.
 */
fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    entries.forEach { entry ->
        val value = entry.value
        // Branches are tried top to bottom; a value that matches none of them, null included, is
        // skipped, so its key is missing from the bundle.
        when (value) {
            is String -> bundle.putString(entry.key, value)
            is Int -> bundle.putInt(entry.key, value)
            is Boolean -> bundle.putBoolean(entry.key, value)
            is ArrayList<*> -> when {
                // An empty list passes this check and is stored as a string list; arrayListOf("a",
                // 1) fails both checks and goes to putSerializable.
                value.all { it is String } -> bundle.putStringArrayList(entry.key, value as ArrayList<String>)
                value.all { it is Parcelable } -> bundle.putParcelableArrayList(entry.key, value as ArrayList<Parcelable>)
                else -> bundle.putSerializable(entry.key, value)
            }
            is Parcelable -> bundle.putParcelable(entry.key, value)
            is Serializable -> bundle.putSerializable(entry.key, value)
        }
    }

    return bundle
}
