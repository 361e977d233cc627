package app.prinovan.banner

import di.factories.TrackingParams

/**
 * One journey rule of JourneyDispatcher: whether it applies to a screen, and the tracking params it
 * gives the journey there.
 */
interface PrinoVanHandler {
    fun canHandle(metaData: PrinoVanMetaData): Boolean
    fun create(existingPrinoVan: TrackingParams, metaData: PrinoVanMetaData): TrackingParams
}
