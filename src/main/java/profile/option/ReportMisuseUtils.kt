/*
 * Maps "block" to "report_misuse_block"; null and every other action map to "report_misuse".
 */
package profile.option

object ReportMisuseUtils {
    @JvmStatic
    fun reportMisuseEvent(fromAction: String?): String {
        return if (fromAction == "block") "report_misuse_block" else "report_misuse"
    }
}
