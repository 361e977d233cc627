/*
 * Builds an Android Bundle from a string-keyed map by choosing a typed put call from each value's
 * runtime type; null values and values matching no branch are not added.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Map<String, Any?>.toBundle(): Bundle = Bundle().apply {
    for ((k, v) in this@toBundle) {
        when (v) {
            is String         -> putString(k, v)
            is Int         -> putInt(k, v)
            is Boolean     -> putBoolean(k, v)
            is ArrayList<*>     -> when {
                // An empty list passes this all-check, so it is stored as a string list.
                v.all { it is String } -> putStringArrayList(k, v as ArrayList<String>)
                v.all { it is Parcelable } -> putParcelableArrayList(k, v as ArrayList<Parcelable>)
                else -> putSerializable(k, v)
            }
            is Parcelable         -> putParcelable(k, v)
            is Serializable -> putSerializable(k, v)
        }
    }
}
