/*
 * Callback that receives the new Boolean report-misuse flag each time it changes.
 */
package app.engagement.state

interface ReportMisuseListener {
    fun onReportMisuseChanged(isReportMisused: Boolean)
}
