/*
 * Copies Bundle or Intent extras into plain maps and drops null values. A key whose read throws is
 * reported to Crashlytics and skipped, so a null receiver or one bad entry gives a partial or
 * empty map instead of a failure.
 */
package app.util3

import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun <T : Any> Map<String, Any>.getTypedValue(key: String): T? {
    return this[key] as? T
}

fun Bundle?.bundleToMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    this?.also { notNullBundle ->
        notNullBundle.keySet()?.forEach { key ->
            try {
                val value: Any? = notNullBundle[key]
                value?.also { map[key] = it }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }
    return map
}

fun Intent?.intentExtrasToMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    this?.extras?.also { _ ->
        this?.extras?.keySet()?.forEach { key ->
            try {
                // getString returns null for extras that are not Strings, so those keys are left
                // out of the map.
                val value: String? = this?.extras?.getString(key)
                value?.also { map[key] = it }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }
    return map
}
