package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.IncomeSelectionItem2

/**
 * Builds the currency and income range lists for the INCOME field.
 */
interface IncomeCurrencyProvider {
    /** Currencies of the countries selected in the dependant object, or all currencies when none is selected. */
    suspend fun getDependantCurrencyItems(
        ppUiObject: PpUiObject,
        dependantCountryPpUiObject: PpUiObject
    ): List<IncomeSelectionItem2>

    /** "To" range list for the selected currency, starting at the selected "From" item. */
    suspend fun getIncomeCurrencyItems(
        ppUiObject: PpUiObject,
        incomeFromListItems: List<IncomeSelectionItem2>,
        currencyListItems: List<IncomeSelectionItem2>
    ): List<IncomeSelectionItem2>

    /** "From" range list for the selected currency. */
    suspend fun getCurrencyItems(
        ppUiObject: PpUiObject,
        currencyListItems: List<IncomeSelectionItem2>
    ): List<IncomeSelectionItem2>
}
