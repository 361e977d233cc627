/*
 * UI event wrapping a ReportMisuseInput; toString labels it ShowReportMisuseScreen instead.
 */
package app.chat.event

import app.chat.message.ReportMisuseInput

data class ShowReportMisuseEvent(
    val input: ReportMisuseInput
) : UiEvent() {
    override fun toString(): String {
        return "ShowReportMisuseScreen(input=$input)"
    }
}
