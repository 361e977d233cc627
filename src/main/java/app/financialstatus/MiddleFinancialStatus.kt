/*
 * Middle status, id 3: list items 0 to 2 replace background, assets and income; absent items keep
 * defaults.
 */
package app.financialstatus

data class MiddleFinancialStatus(private val data: List<String>?) : FinancialStatus(
    name = "Middle",
    id = 3,
    background = data?.getOrNull(0) ?: "Salaried executive/office jobs or a small business",
    assets = data?.getOrNull(1) ?: "A vehicle, some assets, owned or rented houses",
    annualIncome = data?.getOrNull(2) ?: "Annual family income is 10-30 lakhs"
) {
    /**
     * Shows the raw list, not the resolved texts.
     */
    override fun toString(): String = "Middle(data=$data)"
}
