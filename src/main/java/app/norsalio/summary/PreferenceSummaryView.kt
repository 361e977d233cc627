/*
 * Display contract the summary presenter writes to: one text setter per preference field plus a
 * visibility toggle.
 */
package app.norsalio.summary

interface PreferenceSummaryView {
    fun setWorkingAs(truncatedText: String)

    fun setProfessionalAreaVisible(visible: Boolean)

    fun setProfessionalArea(truncatedText: String)

    fun setMaritalStatus2(truncatedText: String)

    fun setReligion(truncatedText: String)

    fun setCommunity(truncatedText: String)
}
