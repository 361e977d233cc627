package app.profile.state

import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * @param profileId Here profileId means the id of user(i.e profile) on which frontend will perform actions.
 */
data class OpenKMMProfile(val profileId: String,
                          val profileType: ProfileTypeConstants,
                          val prinoVan: KmmPrinoVan) : ProfileUiState()
