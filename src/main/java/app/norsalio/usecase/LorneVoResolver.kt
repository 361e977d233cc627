/*
 * Turns raw range values into display text and pulls age range selections back inside their
 * limits. resolveIncomeRange looks up each of four values in the repository and formats the
 * selection text. resetSelections only touches AGE objects whose type is a RANGE, and returns
 * either the input object or a corrected copy.
 */
package app.norsalio.usecase

import app.norsalio.datasource.IxbeNorRepository
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import ixbenor.selection.RangeDisplayValues

class LorneVoResolver(
    private val daoWrapper: IxbeNorRepository,
    private val displayValueUseCase: SelectionTextFormatter
) : IncomeRangeResolver {

    /**
     * Each value falls back to itself when the repository has no display value for the key; the
     * display text uses the object's selections, or the raw from and to values when selections is
     * null.
     */
    override suspend fun resolveIncomeRange(
        ppUIObject: PpUiObject,
        fromSelectedValue: String,
        toSelectedValue: String,
        minValue: String,
        maxValue: String
    ): RangeDisplayValues {
        val key = ppUIObject.key
        return RangeDisplayValues(
            fromSelectedValue = daoWrapper.getDisplayValueForKey(key, fromSelectedValue) ?: fromSelectedValue,
            toSelectedValue = daoWrapper.getDisplayValueForKey(key, toSelectedValue) ?: toSelectedValue,
            minValue = daoWrapper.getDisplayValueForKey(key, minValue) ?: minValue,
            maxValue = daoWrapper.getDisplayValueForKey(key, maxValue) ?: maxValue,
            displayText = displayValueUseCase.formatCountrySelections(
                key,
                ppUIObject.selections ?: listOf(fromSelectedValue, toSelectedValue)
            )
        )
    }

    override fun resetSelections(ppUiObject: PpUiObject): PpUiObject {
        val response = ppUiObject
        when (ppUiObject.key) {
            PpUIObjectKey.AGE -> {
                val rangeUIObject = (response.type as? UIType.RANGE)
                if (rangeUIObject != null) {
                    var fromValue = rangeUIObject.fromSelectedValue
                    var toValue = rangeUIObject.toSelectedValue

                    // From is only raised to min, while to is moved to max whenever it lies
                    // outside min..max; e.g. min 18, max 70, from 15 and to 80 give from 18 and to
                    // 70.
                    if (rangeUIObject.fromSelectedValue < rangeUIObject.minValue)
                        fromValue = rangeUIObject.minValue
                    if (rangeUIObject.toSelectedValue < rangeUIObject.minValue || rangeUIObject.toSelectedValue > rangeUIObject.maxValue)
                        toValue = rangeUIObject.maxValue

                    // A copy is built only when a value moved, and its selections are rewritten to
                    // the clamped pair as strings; unchanged input comes back as the same
                    // instance.
                    if (fromValue != rangeUIObject.fromSelectedValue || toValue != rangeUIObject.toSelectedValue) {
                        val updatedRangeUiObject =
                            rangeUIObject.copy(fromSelectedValue = fromValue, toSelectedValue = toValue)
                        return response.copy(
                            type = updatedRangeUiObject,
                            selections = listOf(
                                updatedRangeUiObject.fromSelectedValue.toString(),
                                updatedRangeUiObject.toSelectedValue.toString()
                            )
                        )
                    }
                }
                return response
            }

            else -> return response
        }
    }
}
