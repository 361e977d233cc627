/*
 * Display hooks that the summary formatters call with computed text and toggle visibility.
 */
package app.profile.summary

interface SummaryCallback {
    fun showTruncatedText(truncatedText: String)
    fun showMoreToggle(show: Boolean)
    fun showSummary(truncatedText: String)
}
