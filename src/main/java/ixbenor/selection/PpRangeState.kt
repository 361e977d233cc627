/*
 * Range state: Idle, or UpdateUi pairing the PpUiObject with its string display values.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class PpRangeState {
    data class UpdateUi(val loadedData: PpUiObject, val rangeDisplayValues: RangeDisplayValues) : PpRangeState()
    object Idle : PpRangeState()
}
