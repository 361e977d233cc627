/*
 * Joins the display values of the selected children into one comma-separated summary and passes it
 * to showTruncatedText; a null or empty list shows "Doesn't Matter".
 */
package app.profile.summary

import profile.options.ChildrenEntity

class ChildrenSummaryFormatter(private val callback: SummaryCallback) {

    private var summaryText: String = ""

    fun formatChildren(children: List<ChildrenEntity>?) {
        // The null path sends the fallback text without updating summaryText.
        if (children == null) {
            callback.showTruncatedText("Doesn't Matter")
        } else {
            summaryText = if (children.isEmpty()) "Doesn't Matter" else children.joinToString { it.displayValue }

            callback.showTruncatedText(summaryText)
        }
    }

    companion object

}
