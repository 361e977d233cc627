/*
 * Aspiring status: list item 0 overrides background and item 1 overrides income; assets stay null;
 * missing items use defaults.
 */
package app.financialstatus

data class AspiringFinancialStatus(private val data: List<String>?) : FinancialStatus(
    name = "Aspiring",
    id = 4,
    background = data?.getOrNull(0) ?: "Limited means currently, but is working towards a better lifestyle",
    assets = null,
    annualIncome = data?.getOrNull(1) ?: "Annual family income is up to 10 lakhs"
) {
    override fun toString(): String = "Aspiring(data=$data)"
}
