package profile.repository

import engagement.callToAction.state.RelationshipCtaData
import kotlinx.coroutines.flow.Flow

/**
 * This repository provides access only to operations on the [RelationshipCtaData] type.
 */
interface ProfileSource {
    fun observeProfile(profileId: String): Flow<RelationshipCtaData>
}
