/*
 * Bundles a profile id, string form data and tracking params for reporting misuse.
 */
package app.chat.message

import di.factories.TrackingParams

data class ReportMisuseInput(
    val profileId: String,
    val data: Map<String, String>,
    val prinoVan: TrackingParams
)
