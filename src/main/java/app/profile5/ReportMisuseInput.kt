/*
 * Carries the display name that becomes the profile_name analytics value.
 */
package app.profile5

data class ReportMisuseInput(val displayName: String)
