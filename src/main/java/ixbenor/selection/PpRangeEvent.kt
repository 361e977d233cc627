/*
 * Sealed range inputs: Start with loaded data, a new from/to Int pair, or the payload-free Retry
 * and Initialize singletons.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class PpRangeEvent {
    data class Start(val loadedData: PpUiObject) : PpRangeEvent()
    data class RangeChanged(val fromSelectedValue: Int, val toSelectedValue: Int) : PpRangeEvent()
    object Retry : PpRangeEvent()
    object Initialize: PpRangeEvent()
}
