/*
 * Wraps any flow in a DelegatingFlow, which forwards each collection to it unchanged.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

fun <T : Any?> Flow<T>.asDelegatingFlow(): DelegatingFlow<T> = DelegatingFlow<T>(this)
