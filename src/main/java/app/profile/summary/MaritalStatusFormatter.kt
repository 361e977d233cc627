/*
 * Formats marital-status selections and decides whether a toggle is shown, reporting both through
 * SummaryCallback. formatMaritalStatus joins the display values for showSummary and falls back to
 * "Doesn't Matter" on a null or empty list.
 */
package app.profile.summary

import profile.options.MaritialEntity

class MaritalStatusFormatter(private val callback: SummaryCallback) {

    private var maritalText: String = ""

    private fun isNonMarriedStatus(status: String): Boolean {
        return status == "Divorced" || status == "Widowed"
                || status == "Awaiting Divorce" || status == "Annulled"
                || status == "Doesn't Matter"
    }

    fun formatMaritalStatus(marital: List<MaritialEntity>?) {
        if (marital == null) {
            callback.showSummary("Doesn't Matter")
        } else {
            maritalText = if (marital.isEmpty()) "Doesn't Matter" else marital.joinToString { it.displayValue }
            callback.showSummary(maritalText)
        }
    }

    fun checkMaritalSelection(marital: List<String>) {
        // Exact, case-sensitive matching: the toggle shows if any entry is one of the five listed
        // statuses, or if nothing is selected. For example, a list holding "Widowed" gives true.
        val isNonMarried = marital.any { isNonMarriedStatus(it) } || marital.isEmpty()
        callback.showMoreToggle(isNonMarried)
    }

    companion object
}
