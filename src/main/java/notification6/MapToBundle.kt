/*
 * Copies a map into a Bundle by each value's runtime type; nulls and values of other types are
 * skipped.
 */
package notification6

import android.os.Bundle

//Extensions For NotificationData
fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach {
        val element = it.value

        when (element) {
            is Boolean -> {
                bundle.putBoolean(it.key, element)
            }
            is Double -> {
                // Whole doubles become ints: 3.0 is stored as Int 3, and 3.5 stays a Double; 1e10
                // clamps to Int.MAX_VALUE, leaves a nonzero difference and stays a Double.
                if (element - element.toInt() == 0.0){
                    bundle.putInt(it.key, element.toInt())
                } else {
                    bundle.putDouble(it.key, element)
                }
            }
            is List<*> -> {
                // Only the ArrayList type is checked at runtime, not the element type.
                @Suppress("UNCHECKED_CAST")
                bundle.putStringArrayList(it.key, element as ArrayList<String>)
            }
            is String -> {
                bundle.putString(it.key, element)
            }
            is Int -> {
                bundle.putInt(it.key, element)
            }
        }
    }

    return bundle
}
