/*
 * Immutable holder of the display name read by the block and report-misuse map builders.
 */
package app.profile.state2

data class ReportMisuseInput(val displayName: String)
