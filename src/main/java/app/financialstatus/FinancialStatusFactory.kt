/*
 * Maps an id to a status built from the list stored under its matching key.
 */
package app.financialstatus

// Unknown or missing ids give no status.
fun create(id: Int?, familyAffluence: Map<String, List<String>?>?): FinancialStatus? {
    // For example, id 3 reads "middle"; a missing map or key still gives default texts.
    return when (id) {
        1 -> EliteFinancialStatus(familyAffluence?.get("elite"))
        2 -> HighFinancialStatus(familyAffluence?.get("high"))
        3 -> MiddleFinancialStatus(familyAffluence?.get("middle"))
        4 -> AspiringFinancialStatus(familyAffluence?.get("aspiring"))
        else -> null
    }
}
