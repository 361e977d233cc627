package app.di.config

import app.prinovan.banner.JourneyDispatcher
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import di.factories.TrackingParams

/**
 * Gives a listing's adapters and view holders the tracking journey of the list that hosts them.
 */
class PrinoVanCompat(private val journeyDispatcher: JourneyDispatcher) {

    fun create(prinoVan: TrackingParams, host: ProfileListHost): TrackingParams =
        journeyDispatcher.resolveTrackable(prinoVan, host)
}
