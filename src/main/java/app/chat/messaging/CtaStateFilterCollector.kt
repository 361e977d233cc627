/*
 * Passes on only the upstream values that are CtaState instances to the downstream collector and
 * drops every other value, null included.
 */
package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

class CtaStateFilterCollector(
    private val downstream: FlowCollector<ProfileContract.CtaEvent.CtaState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProfileContract.CtaEvent.CtaState) {
            downstream.emit(value)
        }
    }
}
