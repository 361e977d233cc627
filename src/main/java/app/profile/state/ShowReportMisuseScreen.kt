/*
 * Card state pairing a profile id with a string-to-string data map.
 */
package app.profile.state

data class ShowReportMisuseScreen(val profileId:String,
                                  val data: Map<String, String>) : ProfileUiState()
