/*
 * High status, id 2: list items 0 to 2 replace background, assets and income; absent items keep
 * defaults.
 */
package app.financialstatus

data class HighFinancialStatus(private val data: List<String>?) : FinancialStatus(
    name = "High",
    id = 2,
    background = data?.getOrNull(0) ?: "Leadership positions or owns a mid-sized business",
    assets = data?.getOrNull(1) ?: "Property or other assets worth high value",
    annualIncome = data?.getOrNull(2) ?: "Annual family income is 30-70 lakhs"
) {
    /**
     * Shows the raw list, not the resolved texts.
     */
    override fun toString(): String = "High(data=$data)"
}
