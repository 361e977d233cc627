/*
 * Parses a JSON string into T with Gson, passing T's full generic type, such as List<String>,
 * through an anonymous type-token subclass.
 */
package com.zalvara.android.utils.extensions

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

inline fun <reified T> Gson.fromJson(json: String): T? {
    val type = object : TypeToken<T>() {}.type
    return fromJson(json, type)
}
