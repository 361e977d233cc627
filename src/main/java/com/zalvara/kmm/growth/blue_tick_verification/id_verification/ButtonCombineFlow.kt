/*
 * Exposes the source flows as one flow of button widget data, handing each combined set of latest
 * values to a button transform.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData

class ButtonCombineFlow(
    private val flows: Array<out Flow<*>>,
    private val viewModel: IdVerificationViewModelImpl,
) : Flow<ButtonWidgetData> {
    // Emits the transformed latest values of all source flows into the collector.
    override suspend fun collect(collector: FlowCollector<ButtonWidgetData>) {
        // A new transform is built for each collection, so separate collectors never share one.
        val transform = ButtonCombineTransform(viewModel)
        // combineTransform emits nothing until every source has emitted once; args keep the order
        // of flows.
        combineTransform<Any?, ButtonWidgetData>(*flows) { args -> transform(this, args) }.collect(collector)
    }
}
