/*
 * Reads typed values from a string-keyed map and copies supported values into a Bundle.
 * Unsupported types are skipped.
 */
package com.zalvara.android.utils.extensions

import android.os.Bundle
import android.os.Parcelable

import java.util.ArrayList

/**
 * A missing key or null value gives null. A value of the wrong type fails the reified cast; the
 * exception is printed and null is returned.
 */
inline fun <reified T> Map<String, Any?>.getSafe(key: String): T? {
    return try {
        this[key]?.let { it as T }
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        null
    }
}

/**
 * Values of other types are left out.
 */
@Deprecated("")
fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach { (key, value) ->
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is ArrayList<*> -> when {
                // all is true for an empty list, so an empty ArrayList is stored as a string list.
                value.all { it is String } -> bundle.putStringArrayList(key, value as ArrayList<String>)
                value.all { it is Parcelable } -> bundle.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                else -> bundle.putSerializable(key, value)
            }
            is Parcelable -> bundle.putParcelable(key, value)
        }
    }
    return bundle
}
