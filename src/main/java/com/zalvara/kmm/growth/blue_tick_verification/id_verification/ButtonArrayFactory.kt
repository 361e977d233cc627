/*
 * Supplies a fresh array of nulls, one slot per source flow, on each call.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.Flow

class ButtonArrayFactory(private val flows: Array<out Flow<*>>) : () -> Array<Any?> {
    override operator fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
