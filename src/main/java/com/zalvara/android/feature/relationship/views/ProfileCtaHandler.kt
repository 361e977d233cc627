/*
 * Contract for rendering a profile's call to action into a root view, either from a profile id or
 * from a Flow of Profile2 values; both calls suspend.
 */
package com.zalvara.android.feature.relationship.views

import android.view.ViewGroup
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.flow.Flow
import tracking.events2.PrinoVan

interface ProfileCtaHandler {
    suspend fun showCta(rootView: ViewGroup, profileId: String, prinoVan: PrinoVan)

    suspend fun showCtaFromFlow(
        rootView: ViewGroup,
        profileId: String,
        profileFlow: Flow<Profile2>,
        prinoVan: PrinoVan
    )
}
