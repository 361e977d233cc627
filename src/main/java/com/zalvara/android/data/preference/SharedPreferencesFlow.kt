/*
 * Exposes one SharedPreferences key as a Flow: each collection first gets the value read through
 * valueFunction, then a fresh read each time that key is reported changed, with the listener
 * registered only while collecting.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.CoroutineContext

class SharedPreferencesFlow<T>(
    val preferences: SharedPreferences,
    valueKey: String,
    defValue: T,
    valueFunction: (String, T) -> T,
    override val coroutineContext: CoroutineContext
) : CoroutineScope {
    /**
     * callbackFlow runs this block once per collector; trySend is used because listener callbacks
     * cannot suspend, and a value is dropped if the buffer is full.
     */
    val flow: Flow<T> = callbackFlow {
        //emit initial value
        trySend(valueFunction(valueKey, defValue))

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (valueKey == key) {
                // key!! cannot throw here, since key has just matched the non-null valueKey.
                trySend(valueFunction(key!!, defValue))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // awaitClose suspends until the collector cancels and then unregisters; without it
        // callbackFlow fails once the block returns.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        @JvmStatic
        fun <T> SharedPreferences.asFlow(
            key: String,
            defValue: T,
            coroutineContext: CoroutineContext,
            valueFunction: (String, T) -> T
        ): Flow<T> {
            return SharedPreferencesFlow(
                preferences = this,
                valueKey = key,
                defValue = defValue,
                valueFunction = valueFunction,
                coroutineContext = coroutineContext,
            ).flow
        }

    }
}
