/*
 * Requests the misuse report screen, carrying its ReportMisuseInput.
 */
package app.chat.message

data class ShowReportMisuseScreen(
    val input: ReportMisuseInput
): ScreenState()
