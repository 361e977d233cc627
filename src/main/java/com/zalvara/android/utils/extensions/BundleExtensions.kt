/*
 * Reads typed values and whole key sets out of Bundle and Intent extras. The four reified getters
 * use the type-checked API on Android 13 (TIRAMISU) and above. Below that they fall back to the
 * deprecated untyped getter with a safe cast, so a value of the wrong type yields null. The map
 * converters walk keySet into a LinkedHashMap, which keeps the key order. They print the stack
 * trace of, and skip, any key whose read throws.
 */
package com.zalvara.android.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.LinkedHashMap

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
            else -> @Suppress("DEPRECATION") getSerializable(key) as? T
        }
    }

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }

}

/**
 * A null receiver yields an empty map, and null values are dropped, so a key holding null is
 * absent from the result.
 */
fun Bundle?.toAnyMap(): Map<String, Any> {
    val mMap = LinkedHashMap<String, Any>()
    this?.keySet()?.forEach { key ->
        try {
            val value = get(key)
            value?.let {
                mMap[key] = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return mMap
}

/**
 * This @[toMap] function loops over all the intent extras and converts their string values to a map.
 * * @return [Map] of the keys and string values of the extras
 * - [Map.key] is a [String]
 */
@Deprecated("Deprecated")
fun Intent?.toMap(): Map<String, String> {
    val mMap = LinkedHashMap<String, String>()
    this?.extras?.keySet()?.forEach { key ->
        try {
            // Only string values are kept, since getString gives null for other types and those
            // keys are left out.
            extras?.getString(key)?.let {
                mMap[key] = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return mMap
}
@Deprecated("Deprecated")
fun Intent.toAnyMap(): Map<String, Any> {
    val mMap = LinkedHashMap<String, Any>()
    extras?.keySet()?.forEach { key ->
        try {
            extras?.get(key)?.let {
                mMap[key] = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return mMap
}
fun Bundle.toMap(): Map<String, String> {
    val bundleData = LinkedHashMap<String, String>()
    keySet()?.forEach { key ->
        try {
            // Unlike the other converters, a null value becomes an empty string, so every key read
            // without error appears in the result.
            val value = get(key)?.toString() ?: ""
            bundleData[key] = value
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return bundleData
}
