/*
 * Exposes the source flows as one flow of screen content, handing each combined set of latest
 * values to a screen content transform.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class ScreenContentCombineFlow(
    private val flows: Array<out Flow<*>>,
    private val viewModel: IdVerificationViewModelImpl,
) : Flow<IIdVerificationViewModel.ViewState.ScreenContent> {
    // Emits the transformed latest values of all source flows into the collector.
    override suspend fun collect(collector: FlowCollector<IIdVerificationViewModel.ViewState.ScreenContent>) {
        // A new transform is built per collection, so collectors never share one.
        val transform = ScreenContentCombineTransform(viewModel)
        // Nothing is emitted until every source flow has emitted at least once; args follow the
        // order of flows.
        combineTransform<Any?, IIdVerificationViewModel.ViewState.ScreenContent>(*flows) { args -> transform(this, args) }.collect(collector)
    }
}
