/*
 * True when a financial status is set or a non-blank country other than "placeHolder" is given.
 */
package app.financialstatus

fun hasAnyStatus(
    financialStatus: FinancialStatus?,
    countryStatus: String?,
    stateStatus: String?,
    cityStatus: String?
): Boolean {
    val countryPresent = !countryStatus.isNullOrBlank() && countryStatus != "placeHolder"
    val statePresent = countryPresent && !stateStatus.isNullOrBlank() && stateStatus != "placeHolder"
    val cityPresent = statePresent && !cityStatus.isNullOrBlank() && cityStatus != "placeHolder"

    // State and city imply country, so a blank country with a filled city gives false.
    return financialStatus != null || cityPresent || statePresent || countryPresent
}
