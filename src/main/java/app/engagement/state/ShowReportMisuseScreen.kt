/*
 * A UiEvent bundling string parameters, a profile id and a FileDataHandler callback.
 */
package app.engagement.state

data class ShowReportMisuseScreen(
    val params: Map<String, String>,
    val profileId: String,
    val reportCallback: FileDataHandler
) : UiEvent()
