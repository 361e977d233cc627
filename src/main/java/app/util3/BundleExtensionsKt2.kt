package app.util3

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Null values and values matching no branch are left out; Parcelable is checked before
 * Serializable.
 */
fun Map<String, Any?>.toBundle(): Bundle = Bundle().apply {
    for ((k, v) in this@toBundle) {
        when (v) {
            is String         -> putString(k, v)
            is Int         -> putInt(k, v)
            is Boolean     -> putBoolean(k, v)
            is ArrayList<*>     -> putStringArrayList(k, v as ArrayList<String>)
            is Parcelable         -> putParcelable(k, v)
            is Serializable -> putSerializable(k, v)
        }
    }
}
