/*
 * Builds analytics parameter maps for block and report misuse events, each carrying the profile
 * name and a fixed report_misuse status.
 */
package app.profile5

object ReportMisuseAnalytics {

    private fun buildReportParams(reportMisuseInput: ReportMisuseInput, action: String): Map<String, String> {
        // Only from_action differs between the two public builders.
        return mapOf(
            "profile_name" to reportMisuseInput.displayName,
            "from_action" to action,
            "block_misuse_status" to "report_misuse"
        )
    }

    fun getBlockParams(reportMisuseInput: ReportMisuseInput): Map<String, String> =
        buildReportParams(reportMisuseInput, "block")

    fun getReportMisuseParams(reportMisuseInput: ReportMisuseInput): Map<String, String> =
        buildReportParams(reportMisuseInput, "report_misuse")
}
