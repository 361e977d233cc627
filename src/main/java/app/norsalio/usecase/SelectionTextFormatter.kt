package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping

interface SelectionTextFormatter {
    /** Compose the display text for the given key from the list of selections. */
    suspend fun formatSelections(key: PpUIObjectKey, listSelections: List<SelectionsWithParentMapping>): String

    /**
     * Country variant of formatSelections that takes plain strings instead of parent mappings.
     */
    suspend fun formatCountrySelections(
        key: PpUIObjectKey,
        listSelections: List<String>
    ): String

    /**
     * Label built from the base currency name and the income selection strings.
     */
    suspend fun formatIncomeLabel(
        baseCurrencyName: String,
        incomeSelections: List<String>,
    ): String

    /**
     * Income summary that also takes the selected countries along with the range items.
     */
    suspend fun formatIncomeSummary(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>,
    ): String

    /** Default display value for the given key. */
    fun getDisplayText(key: PpUIObjectKey): String?
}
