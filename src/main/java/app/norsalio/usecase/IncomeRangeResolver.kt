/*
 * Declares resetting a PpUiObject's selections and resolving RangeDisplayValues for an income
 * range from the chosen From and To values and the minimum and maximum bounds.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.RangeDisplayValues

interface IncomeRangeResolver {
    fun resetSelections(ppUiObject: PpUiObject): PpUiObject

    suspend fun resolveIncomeRange(ppUIObject: PpUiObject,
                                   fromSelectedValue: String,
                                   toSelectedValue: String,
                                   minValue: String,
                                   maxValue: String
    ) : RangeDisplayValues
}
