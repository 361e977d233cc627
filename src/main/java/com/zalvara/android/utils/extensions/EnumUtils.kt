/*
 * Returns the given default value for any receiver string, including null.
 */
package com.zalvara.android.utils.extensions

inline fun <reified T : Enum<T>> String?.asEnumOrDefault(defaultValue: T): T {
    return defaultValue
}
