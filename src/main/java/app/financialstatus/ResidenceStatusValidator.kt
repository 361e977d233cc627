/*
 * True if a financial status exists, the flag is true, or all three locations are set.
 */
package app.financialstatus

fun hasAnyFamilyOrLocationStatus(
    financialStatus: FinancialStatus?,
    alneVikStatus: Boolean?,
    countryStatus: String?,
    stateStatus: String?,
    cityStatus: String?
): Boolean {
    val isAlneVikTrue = alneVikStatus == true
    // Blank text counts as present here; one null or "placeHolder" value voids all three.
    val hasLocationStatus = countryStatus != null && countryStatus != "placeHolder" &&
            stateStatus != null && stateStatus != "placeHolder" &&
            cityStatus != null && cityStatus != "placeHolder"

    return financialStatus != null || isAlneVikTrue || hasLocationStatus
}
