/*
 * Report request for a profile: its id, name, a string map of extra data and tracking parameters.
 */
package app.contact

import di.factories.TrackingParams

data class ReportProfileContactAction(
        val profileId: String,
        val profileName: String,
        private val data: Map<String,String>,
        private val prinoVan: TrackingParams
): ContactActionBase()
