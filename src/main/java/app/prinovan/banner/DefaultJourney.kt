/*
 * Catch-all handler: it matches every metadata and keeps the incoming params, overwriting only
 * profileType and tab from the metadata.
 */
package app.prinovan.banner

import di.factories.TrackingParams

class DefaultJourney : PrinoVanHandler {
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return true
    }
    override fun create(existingPrinoVan: TrackingParams, metaData: PrinoVanMetaData): TrackingParams {
        return existingPrinoVan.copy(profileType = metaData.profileType, tab = metaData.tab)
    }
}
