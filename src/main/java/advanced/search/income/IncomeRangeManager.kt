/*
 * Keeps the income range filter of an advanced search in step with the chosen currency and sends
 * each result to a CurrencyView. initCriteria starts from an empty range list and adds one
 * IncomeRange per currency. It uses every row of the currency table when the criteria's country is
 * empty, and otherwise the currencies for that country. applyCurrencyRange then picks the active
 * range. The min and max pickers are filled from the repository's from and to option lists for
 * that currency, and the min index is passed to the max step as a lower bound.
 */
package advanced.search.income

import app.advancedsearch.AdvancedSearchRepo
import app.search3.FilterKeys
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.IncomeRange
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.validation.SectionModel
import profile.options.IncomeEntity

class IncomeRangeManager(
    private val currencyView: CurrencyView,
    private val advancedSearchRepo: AdvancedSearchRepo,
    private val validationSection: SectionModel?
) {

    /**
     * Range whose currency is currently shown; set by applyCurrencyRange and selectCurrency, then
     * read to fill the min and max pickers.
     */
    private var selectedRange: IncomeRange? = null
    private var selectedCurrencies: List<String> = emptyList()
    private val currencyCodes = ArrayList<String>()
    /**
     * Currency rows last read from the repository; being lateinit, reading it before
     * applyDefaultCurrency's empty-country branch or loadCurrencies assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currencyQueryObg: List<QueryResponseModel>

    /**
     * Starts from an empty mutable list because applyDefaultCurrency only appends to
     * criteria.incomeRange.
     */
    fun initCriteria(criteria: SelectedCriteria, memberCountry: String) {
        criteria.incomeRange = ArrayList()
        applyDefaultCurrency(criteria, memberCountry)
    }

    /**
     * Matches the code case-sensitively and stores the result as selectedRange, but does not
     * reload currency details; an unknown code gives a null range, so the min picker takes its
     * first option and the max picker its last.
     */
    fun selectCurrency(criteria: SelectedCriteria, code: String?) {
        selectedRange = findRangeByCurrency(criteria, code)
        val minIndex = setMinIncome(selectedRange)
        setMaxIncome(selectedRange, minIndex)
    }

    /**
     * Unlike selectCurrency, this matches ignoring case, reloads the currency details and leaves
     * selectedRange unchanged.
     */
    fun selectCurrencyByName(criteria: SelectedCriteria, code: String?) {
        loadCurrencies(code)
        val range = criteria.incomeRange?.find {
            it.currency.equals(code, ignoreCase = true)
        }
        val minIndex = setMinIncome(range)
        setMaxIncome(range, minIndex)
    }

    fun handleStatus(status: String?) {
        // Any non-null status other than "N" in either case shows progress, e.g. "Y" shows it,
        // while "n" or null hides it.
        val isShown = status != null && !status.equals("N", ignoreCase = true)
        currencyView.setProgressVisible(isShown)
    }

    fun validateIncomeRange(criteria: SelectedCriteria) {
        // Only a null or empty list resets the view; a filled list leaves it as it is.
        if (criteria.incomeRange.isNullOrEmpty()) {
            currencyView.resetRange()
        }
    }

    fun applyCurrencyRange(criteria: SelectedCriteria, memberCountry: String?) {
        // Prefers the validation currency, then the base currency, then the member's default currency, then the first range
        val validationRange = getValidationIncomeRange(criteria)
        // ensureDefaultRange also overwrites criteria.basecurrency and may append a range for it,
        // which then appears among the options.
        val selected = validationRange
            ?: run {
                val existing = findRangeByCurrency(criteria, criteria.basecurrency)
                existing ?: ensureDefaultRange(criteria, memberCountry)
            }
            ?: getFirstIncomeRange(criteria)
        selectedRange = selected
        selectedCurrencies = criteria.incomeRange?.mapNotNull { it.currency } ?: emptyList()
        currencyView.showCurrencyOptions(selectedCurrencies)

        val minIndex = setMinIncome(selectedRange)
        setMaxIncome(selectedRange, minIndex)
        // Loaded last, so the currency details match the range the pickers were just filled from.
        loadCurrencies(selectedRange?.currency)
    }



    private fun applyDefaultCurrency(criteria: SelectedCriteria, memberCountry: String) {
        // Only a non-null empty country takes this branch; a null country goes to the per-country
        // lookup below.
        if (criteria.country?.isEmpty() == true) {
            currencyView.resetRange()
            currencyQueryObg = advancedSearchRepo.getDataFromCurrencyTable()
            // Falls back to "USD" when the member country yields no currency row or that row has
            // no value.
            val baseCurrency = memberCountry.let { fetchCurrencyQuery(memberCountry).firstOrNull()?.value } ?: "USD"
            criteria.basecurrency = baseCurrency
            currencyQueryObg.forEach { model ->
                val range = IncomeRange()
                range.currency = model.currency
                criteria.incomeRange?.add(range)
            }
        } else {
            // criteria.basecurrency is not set here; applyCurrencyRange sets it through
            // ensureDefaultRange when no range matches the current base currency.
            val currencyList = advancedSearchRepo.getDisplayValueList(FilterKeys.country, criteria.country)
            currencyList.forEach { model ->
                val range = IncomeRange()
                range.currency = model.currency
                criteria.incomeRange?.add(range)
            }
        }
        // Runs after the list is filled so the selection steps see every currency range.
        applyCurrencyRange(criteria, memberCountry)
    }

    private fun getValidationIncomeRange(criteria: SelectedCriteria): IncomeRange? {
        val currency = validationSection?.newValue?.currency
        return findRangeByCurrency(criteria, currency)
    }

    private fun getFirstIncomeRange(criteria: SelectedCriteria): IncomeRange? {
        // Null only when the list itself is null.
        return criteria.incomeRange?.get(0)
    }

    private fun ensureDefaultRange(criteria: SelectedCriteria, memberCountry: String?): IncomeRange? {
        // Same lookup as in applyDefaultCurrency, but a null memberCountry also falls back to
        // "USD".
        val baseCurrency = memberCountry?.let { fetchCurrencyQuery(it).firstOrNull()?.value } ?: "USD"
        criteria.basecurrency = baseCurrency
        if (criteria.incomeRange == null) {
            criteria.incomeRange = ArrayList()
        }
        addRangeIfMissing(criteria, baseCurrency)
        return findRangeByCurrency(criteria, baseCurrency)
    }

    private fun findRangeByCurrency(criteria: SelectedCriteria, code: String?): IncomeRange? {
        // Exact, case-sensitive comparison; a null code matches a range whose currency is null.
        return criteria.incomeRange?.firstOrNull { it.currency == code }
    }

    private fun addRangeIfMissing(criteria: SelectedCriteria, currency: String?) {
        // Keeps one range per currency, so repeated calls add no duplicates.
        if (criteria.incomeRange?.firstOrNull { it.currency == currency } == null) {
            val range = IncomeRange()
            range.currency = currency
            criteria.incomeRange?.add(range)
        }
    }

    private fun fetchCurrencyQuery(memberCountry: String): List<QueryResponseModel> {
        // Two lookups: the country's display entry supplies a currency code, which then selects
        // the currency rows.
        val field = advancedSearchRepo.getDisplayValue(FilterKeys.country, memberCountry)
        return advancedSearchRepo.getCurrency(listOf(field.currency))
    }


    private fun loadCurrencies(currencyCode: String?) {

        // Replaces the shared rows with those for this one code, even when they are not shown
        // afterwards.
        currencyQueryObg = advancedSearchRepo.getCurrency(listOf(currencyCode))

        // An empty result, or a first row without display_value, leaves the view's currency as it
        // was.
        if (currencyQueryObg.isEmpty()) {
            return
        }

        if (currencyQueryObg.first().display_value == null) {
            return
        }

        currencyView.showCurrency(currencyQueryObg.first())
    }

    private fun setMinIncome(range: IncomeRange?): Int {
        val minIncoming = advancedSearchRepo.getFromIncome(range?.currency)
        val fromValue = range?.from
        // Without a from value the first option is used; an unmatched value gives -1, which is
        // raised to 0 below.
        var selection = if (fromValue.isNullOrEmpty()) {
            0
        } else {
            minIncoming.indexOfFirst { it.value.equals(fromValue) }
        }
        if (selection < 0) {
            selection = 0
        }

        // Needs at least one from option for the currency, since index 0 may be read.
        val minData = minIncoming[selection]

        currencyView.showMinData(
            IncomeEntity(
                minData.value,
                minData.display_value,
                selection,
                range?.currency
            )
        )

        // Returned so setMaxIncome can keep the maximum from sitting below the minimum.
        return selection
    }

    private fun setMaxIncome(range: IncomeRange?, minData: Int) {
        val incomingMax = advancedSearchRepo.getToIncome(range?.currency)
        val toValue = range?.to
        var selection = if (toValue.isNullOrEmpty()) {
            0
        } else {
            incomingMax.indexOfFirst { it.value.equals(toValue) }
        }
        // An empty to value, or one not in the list, selects the last option. A match below
        // minData is raised to minData when that index exists in the max list; e.g. min index 3
        // and a to value at index 1 of 10 options gives 3, while min index 12 leaves 1.
        if (selection == -1) {
            selection = incomingMax.size - 1
        } else {
            if (toValue.isNullOrEmpty()) {
                selection = incomingMax.size - 1
            } else if (selection < minData) {
                if (minData < incomingMax.size) {
                    selection = minData
                }
            }

        }

        val maxData = incomingMax[selection]

        currencyView.showMaxData(
            IncomeEntity(
                maxData.value,
                maxData.display_value,
                minData,
                range?.currency
            )
        )
    }

}
