/*
 * Elite status, id 1: list items 0 to 2 replace background, assets and income; absent items keep
 * defaults.
 */
package app.financialstatus

data class EliteFinancialStatus(private val data: List<String>?) : FinancialStatus(
    name = "Elite",
    id = 1,
    background = data?.getOrNull(0) ?: "Exceptional professional or business background",
    assets = data?.getOrNull(1) ?: "Property or other assets worth high value",
    annualIncome = data?.getOrNull(2) ?: "Annual family income is more than 70 lakhs"
) {
    /**
     * Shows the raw list, not the resolved texts.
     */
    override fun toString(): String = "Elite(data=$data)"
}
