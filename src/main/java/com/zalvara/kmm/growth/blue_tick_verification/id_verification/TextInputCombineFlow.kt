/*
 * Exposes the source flows as one flow of text input widget data, handing each combined set of
 * latest values to a text input transform.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

class TextInputCombineFlow(
    private val flows: Array<out Flow<*>>,
    private val viewModel: IdVerificationViewModelImpl,
) : Flow<TextInputWidgetData> {
    // Emits the transformed latest values of all source flows into the collector.
    override suspend fun collect(collector: FlowCollector<TextInputWidgetData>) {
        // A new transform is built per collection, so collectors never share one.
        val transform = TextInputCombineTransform(viewModel)
        // Emission starts only after every source flow has emitted once; args keep the order of
        // flows.
        combineTransform<Any?, TextInputWidgetData>(*flows) { args -> transform(this, args) }.collect(collector)
    }
}
